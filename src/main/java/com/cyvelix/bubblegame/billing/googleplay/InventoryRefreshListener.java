/*
 * Callback used by buyMoney when the product list was not yet loaded: it ignores its argument,
 * hides the update progress dialog and shows the buy-money dialog.
 */
package com.cyvelix.bubblegame.billing.googleplay;

import com.example.android.trivialdrivesample.util.m;
import com.cyvelix.bubblegame.BubbleApplication;

import java.util.List;

class InventoryRefreshListener implements m {

  final GooglePlayBilling billing;

  InventoryRefreshListener(GooglePlayBilling billing) {
    this.billing = billing;
  }

  @Override
  public void a(List purchases) {
    BubbleApplication.getInstance().hideProgressDialog();
    billing.showBuyMoneyDialog();
  }

}
