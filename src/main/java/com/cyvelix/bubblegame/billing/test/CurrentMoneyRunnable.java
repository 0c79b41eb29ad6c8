/*
 * Runnable that reads the current money from the application singleton when run and passes it to
 * the listener; TestBilling posts it to the application handler, so the listener runs there.
 */
package com.cyvelix.bubblegame.billing.test;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.billing.Billing;

class CurrentMoneyRunnable implements Runnable {
    final TestBilling          billing;
    
    private final Billing.GetCurrentMoneyFinishedListener listener;
    
    
    CurrentMoneyRunnable(final TestBilling billing, final Billing.GetCurrentMoneyFinishedListener listener) {
        this.billing = billing;
        
        this.listener = listener;
    }
    
    
    @Override
    public void run() {
        this.listener.onGetCurrentMoneyFinished(BubbleApplication.getInstance().getMoney());
    }
}
