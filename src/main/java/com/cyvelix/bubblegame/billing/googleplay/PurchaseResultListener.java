/*
 * Receives the result of a purchase flow started by launchPurchase for one SKU: failure shows a
 * toast, and success looks up that SKU's money amount and consumes the purchase with a progress
 * dialog, the credit coming after the consume finishes.
 */
package com.cyvelix.bubblegame.billing.googleplay;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Purchase;
import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.AndLog;

class PurchaseResultListener implements IabHelper.OnIabPurchaseFinishedListener {

  final GooglePlayBilling billing;

  private final String sku;

  PurchaseResultListener(GooglePlayBilling billing, String sku) {
    this.billing = billing;
    this.sku = sku;
  }

  @Override
  public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
    AndLog.debug("GooglePlayBilling", "Purchase finished: " + result + ", purchase: "
        + purchase);

    if (result.isFailure()) {
      AndLog.debug("GooglePlayBilling", "purchase failed!result=" + result);
      BubbleApplication.getInstance().showToast("購買失敗,請檢查網路或稍候再試...");
    } else {

      AndLog.debug("GooglePlayBilling", "Purchase successful.");

      // Taken from the SKU captured at launch, not from the returned purchase; for example
      // "android.test.purchased.2" gives 500.
      int amount = GooglePlayItemConstants
          .getAmount(sku);
      AndLog.debug("GooglePlayBilling", "用户剛剛购买了" + sku + ",申请为用户增加"
          + amount + "美钞");
      billing.consumePurchase(purchase, amount, true);
    }
  }

}
