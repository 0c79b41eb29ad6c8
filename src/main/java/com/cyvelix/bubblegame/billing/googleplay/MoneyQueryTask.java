/*
 * Runnable that passes the application's current money to the listener when run; unlike
 * NoBillingMoneyTask it has no null check, so the listener must not be null.
 */
package com.cyvelix.bubblegame.billing.googleplay;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.billing.Billing;

class MoneyQueryTask implements Runnable {

  final GooglePlayBilling billing;
  private final Billing.GetCurrentMoneyFinishedListener listener;

  MoneyQueryTask(GooglePlayBilling billing,
      Billing.GetCurrentMoneyFinishedListener changeMoneyFinishedListener) {
    this.billing = billing;
    this.listener = changeMoneyFinishedListener;
  }

  @Override
  public void run() {
    listener.onGetCurrentMoneyFinished(BubbleApplication.getInstance().getMoney());
  }
}
