/*
 * Billing implementation with no store behind it: the lifecycle hooks do nothing, billing is
 * reported as unsupported, and money changes go straight to the application singleton. buyMoney
 * shows one purchase dialog, built on first use and listing six fixed packs. getCurrentMoney does
 * not return the value directly but answers later through a CurrentMoneyRunnable posted to the
 * application handler.
 */
package com.cyvelix.bubblegame.billing.test;

import android.app.Activity;
import android.content.Intent;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.billing.Billing;
import com.cyvelix.bubblegame.billing.BuyMoneyType;
import com.cyvelix.bubblegame.ui.BuyMoneyEntity;
import com.cyvelix.bubblegame.ui.dialog.BuyMoneyDialog;

public class TestBilling implements Billing {
    private BuyMoneyDialog moneyDialog;
    
    @Override
    public void onResume(Activity activity) {
    }
    
    @Override
    public void onDestroy(Activity activity) {
    }
    
    @Override
    public void init(Activity activity) {
    }
    
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
    
    /**
     * Builds one entity per pack type in the order listed, each with null as its second argument.
     */
    private BuyMoneyEntity[] createEntities() {
        final BuyMoneyType[] types = new BuyMoneyType[] { BuyMoneyType.PACK_1, BuyMoneyType.PACK_2, BuyMoneyType.PACK_4, BuyMoneyType.PACK_5, BuyMoneyType.PACK_6, BuyMoneyType.PACK_7, };
        final BuyMoneyEntity[] items = new BuyMoneyEntity[types.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = new BuyMoneyEntity(types[i], null);
        }
        return items;
    }
    
    @Override
    public void buyMoney() {
        // The dialog is built once and kept, so the pack list is fixed by the first call and every
        // later call slides in the same dialog.
        if (this.moneyDialog == null) {
            this.moneyDialog = new BuyMoneyDialog(createEntities(), false);
        }
        this.moneyDialog.slideIn(0.0F);
    }
    
    @Override
    public boolean isBillingSupported() {
        // Always reports unsupported, whatever state the activity is in.
        return false;
    }
    
    @Override
    public void costMoney(int money) {
        // Spending and adding both act directly on the application's money, with no purchase step
        // in between.
        BubbleApplication.getInstance().costMoney(money);
    }
    
    @Override
    public void addMoney(int money) {
        BubbleApplication.getInstance().addMoney(money);
    }
    
    @Override
    public void getCurrentMoney(final GetCurrentMoneyFinishedListener onFinishedListener) {
        // The read is posted to the handler rather than done here, so the listener is called
        // from the handler.
        BubbleApplication.getInstance().getHandler().post(new CurrentMoneyRunnable(this, onFinishedListener));
    }
}
