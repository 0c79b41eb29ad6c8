/*
 * Handles the owned-purchase query: on success each SKU for which the inventory's b returns true
 * is consumed with its configured amount, so PurchaseFinishedListener credits the money; on
 * failure it only logs a warning.
 */
package com.cyvelix.bubblegame.billing.googleplay;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Inventory;
import com.example.android.trivialdrivesample.util.Purchase;
import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.AndLog;

class InventoryQueryListener implements IabHelper.QueryInventoryFinishedListener {

  final GooglePlayBilling billing;

  /**
   * Passed on to each consume; false when the query runs straight after setup.
   */
  private final boolean showProgress;

  InventoryQueryListener(GooglePlayBilling billing,
      boolean showProgress) {
    this.billing = billing;
    this.showProgress = showProgress;
  }

  @Override
  public void onQueryInventoryFinished(IabResult result,
                                      Inventory inventory) {
    // Hidden first, whatever the outcome.
    BubbleApplication.getInstance().hideProgressDialog();

    if (!result.isFailure()) {

      AndLog.debug("GooglePlayBilling", "查询用户已经购买到的物品成功!");
      for (String sku : GooglePlayItemConstants.getSkus()) {
        boolean isOwn = inventory.b(sku);
        if (isOwn) {
          int amount = GooglePlayItemConstants.getAmount(sku);
          AndLog.debug("GooglePlayBilling", "用户已经购买了" + sku + ",申请为用户增加" + amount
              + "美钞");
          Purchase purchase = inventory.getPurchase(sku);
          // One asynchronous consume per matching SKU; each may show its own progress dialog when
          // showProgress is true.
          billing.consumePurchase(purchase, amount, showProgress);
        }
      }

      AndLog.debug("GooglePlayBilling", "Initial inventory query finished; enabling main UI.");
    } else {
      AndLog.warn("GooglePlayBilling", "查询用户已经购买到的物品失败!result=" + result);
    }
  }
}
