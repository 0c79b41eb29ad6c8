/*
 * Receives the player's current money. When it covers the online price of a full energy refill, it
 * charges that price and refills energy; otherwise it shows the not-enough-money dialog.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.AnalyticsEvent;
import com.cyvelix.bubblegame.AnalyticsTracker;
import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.EnergyAndNotificationUtil;
import com.cyvelix.bubblegame.billing.Billing;
import com.cyvelix.bubblegame.billing.BillingFacade;

class BuyEnergyMoneyListener implements Billing.GetCurrentMoneyFinishedListener {

	final BuyEnergyDialog dialog;
	
	BuyEnergyMoneyListener(BuyEnergyDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onGetCurrentMoneyFinished(int currentMoney) {
		// The price comes from the online parameter buy_full_energy; a missing or non-numeric
		// value makes parseInt throw NumberFormatException.
		int needed = Integer.parseInt(
				BubbleApplication.getInstance().getOnlineParameter().getParameter("buy_full_energy"));
		// Exactly enough money passes: with 50 money and a price of 50, the purchase goes ahead.
		if (currentMoney < needed) {
			NotEnoughMoneyDialog notEnoughDialog = new NotEnoughMoneyDialog(null);
			notEnoughDialog.showDialog();
			return;
		} else {
			// Money is charged first. Then energy is filled to the extended full value and
			// both analytics reports get the price.
			BillingFacade.getInstance().costMoney(needed);
			EnergyAndNotificationUtil.updateFullEnergy(BubbleApplication
					.getInstance().getExtendFullEnergy());
			
			BubbleApplication.getInstance().getAnalysisTool()
					.a(BubbleApplication.getInstance(), "EVENT_BUY_FULL_ENERGY");
			
			AnalyticsTracker.getInstance().reportEvent(
					AnalyticsEvent.buy_full_energy, needed);
		}
	}

}
