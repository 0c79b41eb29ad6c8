/*
 * Runnable posted by BuyMoneyTouchListener for one tapped product: a redeem-code type does
 * nothing, and any other type starts the Google Play purchase flow through the listener's billing.
 */
package com.cyvelix.bubblegame.billing.googleplay;

import com.cyvelix.bubblegame.DeployArgument;
import com.cyvelix.bubblegame.billing.BuyMoneyType;

import org.anddev.andengine.ext.AndLog;

class BuyMoneyTask implements Runnable {

  final BuyMoneyTouchListener touchListener;

  private final BuyMoneyType type;

  BuyMoneyTask(BuyMoneyTouchListener touchListener, BuyMoneyType type) {
    this.touchListener = touchListener;
    this.type = type;
  }

  @Override
  public void run() {
    if (type == BuyMoneyType.REDEEM_CODE) {
      // 激活码
    } else {
      AndLog.debug("GooglePlayBilling", "花费" + type.getPrice()
          + "元购买" + type.getMoneyCount() + "个美钞!");

      if (DeployArgument.isRelease) {
      }
      type.getMoneyCount();
      // The tag holds the SKU string set in GooglePlayBilling.loadInventory, which is what makes
      // this cast to String hold.
      touchListener.billing.launchPurchase((String) type.tag);
    }
  }
}
