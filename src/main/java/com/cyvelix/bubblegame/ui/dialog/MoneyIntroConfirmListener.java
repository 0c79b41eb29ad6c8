package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.billing.BillingFacade;

import org.anddev.andengine.ext.widget.AndButton3;

/**
 * Starts a money purchase, then closes the intro dialog without waiting for the purchase result.
 */
class MoneyIntroConfirmListener extends AndButton3.OnClickListener {
    final MoneyIntroductionDialog dialog;

    MoneyIntroConfirmListener(MoneyIntroductionDialog moneyIntroductionDialog) {
        dialog = moneyIntroductionDialog;
    }

    @Override
    public void a(AndButton3 pAndButton3) {
        BillingFacade.getInstance().buyMoney();
        dialog.dismiss();
    }
}
