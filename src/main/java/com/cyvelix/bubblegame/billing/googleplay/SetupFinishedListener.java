/*
 * Continues GooglePlayBilling.init once helper setup ends: on failure it shows a toast, logs an
 * analytics event and stops; on success it queries owned but unconsumed purchases without a
 * progress dialog and loads the product list if not yet loaded.
 */
package com.cyvelix.bubblegame.billing.googleplay;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.AndLog;

class SetupFinishedListener implements IabHelper.OnIabSetupFinishedListener {

  final GooglePlayBilling billing;

  SetupFinishedListener(GooglePlayBilling billing) {
    this.billing = billing;
  }

  @Override
  public void onIabSetupFinished(IabResult result) {
    AndLog.debug("GooglePlayBilling", "Setup finished.");

    if (!result.isSuccess()) {
      AndLog.error("GooglePlayBilling", "init google play pay service failed!result is " + result);
      BubbleApplication.getInstance().showToast("初始化GoogleWallet失敗，請及時升級GooglePlay版本");
      BubbleApplication.getInstance().getAnalysisTool().onEvent(
          billing.activity, "EVENT_BILLING_INIT_FAILED", "init google play pay service failed!result is " + result);
      // Returning here skips the query and the list loading, so buyMoneyTypes stays null until
      // buyMoney loads it.
      return;
    }

    // 查询用户是否有已经购买了 但是还没有被消耗(遗漏的).. 此时正在查询中....
    billing.queryOwnedItems(false);

    if (billing.buyMoneyTypes == null) {
      // 加载本地商品列表
      billing.loadInventory(null);
    }
  }
}
