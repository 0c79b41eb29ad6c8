/*
 * Receives the current money from billing after the energy buy button is pressed, and closes the
 * energy dialog before deciding anything. Then it either opens the not-enough-money dialog, or
 * spends energyCost on energy and records the purchase in two analytics channels.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.AnalyticsEvent;
import com.cyvelix.bubblegame.AnalyticsTracker;
import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.EnergyAndNotificationUtil;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.billing.Billing;
import com.cyvelix.bubblegame.billing.BillingFacade;

import org.anddev.andengine.ext.AndLog;

class EnergyMoneyCheckListener implements Billing.GetCurrentMoneyFinishedListener {
    final EnergyBuyListener listener;

    EnergyMoneyCheckListener(EnergyBuyListener energyBuyListener) {
        listener = energyBuyListener;
    }

    @Override
    public void onGetCurrentMoneyFinished(int money) {
        //close parent dialog
        listener.dialog.dismiss();

        // check if the current money covers the cost
        AndLog.debug("NotEnoughEnergyDialog", "get btn listener ... current money is "	+ money + ", cost is " + NotEnoughEnergyDialog.energyCost);
        // Equal money is enough. With a cost of 10, money 10 goes on to the purchase, while money
        // 9 opens the money dialog instead.
        if (money < NotEnoughEnergyDialog.energyCost) {
            // Show Dialog
            new NotEnoughMoneyDialog(null).showDialog();
        } else {
            // buy game energy with money
            BillingFacade.getInstance().costMoney(NotEnoughEnergyDialog.energyCost);
            BubbleApplication.getInstance().showResToast(R.string.energy_get_toast);
            // The same count of 3 is passed here and as the event's extra data below, so the two
            // must change together.
            EnergyAndNotificationUtil.addEnergy(3);

            BubbleApplication.getInstance().getAnalysisTool().onEvent(BubbleApplication.getInstance(), "EVENT_BUY_ENERGY");
            final AnalyticsEvent event = AnalyticsEvent.buy_energy;
            event.setExtraData(3);
            AnalyticsTracker.getInstance().reportEvent(event,	NotEnoughEnergyDialog.energyCost);
        }
    }
}
