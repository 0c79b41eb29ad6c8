/*
 * Completes a buy-button press once billing reports the player's money. A positive price opens the
 * purchase dialog; otherwise the purchase succeeds at once.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.billing.Billing;
import com.cyvelix.bubblegame.billing.BillingFacade;
import com.cyvelix.bubblegame.billing.mm.MMBilling;

class BillingCallback implements
		Billing.GetCurrentMoneyFinishedListener {

	final BuyButtonListener buyButtonListener;
	private final int price;

	BillingCallback(BuyButtonListener buyButtonListener, int price) {
		this.buyButtonListener = buyButtonListener;
		this.price = price;
	}

	@Override
	public void onGetCurrentMoneyFinished(int money) {
		// A zero or negative price skips billing. The cast requires the facade instance to be an
		// MMBilling.
		if (price > 0) {
			((MMBilling) BillingFacade.getInstance()).showBuyBubbleDialog(
					buyButtonListener.buyState, price);
		} else {
			buyButtonListener.buyState.onBuySucceeded(price);
		}
	}
}
