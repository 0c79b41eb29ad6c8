/*
 * Runnable that reads the application's current money and passes it to the given listener when
 * run; a null listener makes the run do nothing.
 */
package com.cyvelix.bubblegame.billing;

import com.cyvelix.bubblegame.BubbleApplication;

class NoBillingMoneyTask implements Runnable{

  final NoBilling billing;

  private final Billing.GetCurrentMoneyFinishedListener listener;

  NoBillingMoneyTask(NoBilling billing,
      Billing.GetCurrentMoneyFinishedListener changeMoneyFinishedListener) {
    this.billing = billing;
    this.listener = changeMoneyFinishedListener;
  }

  @Override
  public void run() {
    if (listener != null){
      listener.onGetCurrentMoneyFinished(BubbleApplication.getInstance().getMoney());
    }
  }
}
