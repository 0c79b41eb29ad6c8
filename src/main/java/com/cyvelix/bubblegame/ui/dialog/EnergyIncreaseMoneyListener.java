/*
 * Receives the player's current money. When it covers the online price for opening the energy
 * increase, it charges that price, marks the player as a paying consumer and records both
 * analytics events; otherwise it shows the not-enough-money dialog.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.AnalyticsEvent;
import com.cyvelix.bubblegame.AnalyticsTracker;
import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.billing.Billing;
import com.cyvelix.bubblegame.billing.BillingFacade;

class EnergyIncreaseMoneyListener implements Billing.GetCurrentMoneyFinishedListener {

	final EnergyIncreaseDialog dialog;
	
	EnergyIncreaseMoneyListener(EnergyIncreaseDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onGetCurrentMoneyFinished(int currentMoney) {
		// Reads open_energy_increase; a missing or non-numeric value makes parseInt throw.
		int needed = Integer.parseInt(
				BubbleApplication.getInstance().getOnlineParameter().getParameter("open_energy_increase"));
		// Money equal to the price passes.
		if (currentMoney < needed) {
			NotEnoughMoneyDialog notEnoughDialog = new NotEnoughMoneyDialog(null);
			notEnoughDialog.showDialog();
			return;
		} else {
			BillingFacade.getInstance().costMoney(needed);
			BubbleApplication.getInstance().markPaidConsumer();
			
			BubbleApplication.getInstance().getAnalysisTool()
					.a(BubbleApplication.getInstance(), "EVENT_OPEN_ENERGY_INCREASE");
			
			AnalyticsTracker.getInstance().reportEvent(
					AnalyticsEvent.open_energy_increase, needed);
		}
	}

}
