/*
 * Handles the end of a consume started by consumePurchase: it hides the progress dialog, then on
 * success adds the amount fixed when the consume was requested, shows a toast and logs an
 * analytics event tagged with purchase.a(); on failure it shows an error toast.
 */
package com.cyvelix.bubblegame.billing.googleplay;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Purchase;
import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;

import org.anddev.andengine.ext.AndLog;

class PurchaseFinishedListener implements IabHelper.OnConsumeFinishedListener {

  final GooglePlayBilling billing;
  private final int amount;

  PurchaseFinishedListener(GooglePlayBilling billing, int amount) {
    this.billing = billing;
    this.amount = amount;
  }

  @Override
  public void onConsumeFinished(Purchase purchase,
                                   IabResult result) {
    BubbleApplication.getInstance().hideProgressDialog();

    if (result.isSuccess()) {
      AndLog.debug("GooglePlayBilling", "消费成功。增加" + amount + "美钞");
      // Money is credited only here, after the consume succeeds; a failed consume adds nothing.
      BubbleApplication.getInstance().addMoney(amount);
      BubbleApplication.getInstance().showResToast(R.string.purchase_money_added);
      BubbleApplication.getInstance().getAnalysisTool().onEvent(
          BubbleApplication.getInstance(),
          "EVENT_BUY_MONEY_BY_RMB", "SKU：" + purchase.a());
    } else {
      BubbleApplication.getInstance().showToast("獲取美鈔失敗,請檢查網路或重新啟動遊戲");
    }
  }
}
