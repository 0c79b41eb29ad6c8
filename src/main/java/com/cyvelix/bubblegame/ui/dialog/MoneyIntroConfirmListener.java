package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.billing.BillingFacade;

import org.anddev.andengine.ext.widget.AndButton3;

/**
 * Closes the intro dialog, then opens the money shop on the scene below it.
 */
class MoneyIntroConfirmListener extends AndButton3.OnClickListener {
    final MoneyIntroductionDialog dialog;

    MoneyIntroConfirmListener(MoneyIntroductionDialog moneyIntroductionDialog) {
        dialog = moneyIntroductionDialog;
    }

    @Override
    public void onClick(AndButton3 pAndButton3) {
        dialog.dismiss();
        BillingFacade.getInstance().buyMoney();
    }
}
