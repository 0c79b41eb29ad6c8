/*
 * Buy button handler for the not-enough-energy dialog. It does not buy anything itself: it asks
 * billing for the current money and hands the answer to EnergyMoneyCheckListener.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.billing.BillingFacade;

import org.anddev.andengine.ext.widget.AndButton3;

class EnergyBuyListener extends AndButton3.OnClickListener {
    final NotEnoughEnergyDialog dialog;

    EnergyBuyListener(NotEnoughEnergyDialog notEnoughEnergyDialog) {
        dialog = notEnoughEnergyDialog;
    }

    @Override
    public void onClick(AndButton3 pAndButton3) {
        BillingFacade.getInstance().getCurrentMoney(new EnergyMoneyCheckListener(this));
    }
}
