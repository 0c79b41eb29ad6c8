/*
 * Retry button on the trapped panel: plays the tap sound and asks billing for the current money.
 * MoneyCheckListener then compares it with the price and either escapes or warns.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.billing.BillingFacade;

import org.anddev.andengine.ext.widget.AndButton3;

class RetryButtonListener extends AndButton3.OnClickListener {
	final GetTrappedState trappedState;
	private final int price;

	RetryButtonListener(GetTrappedState trappedState, int price) {
		this.trappedState = trappedState;

		this.price = price;
	}

	@Override
	public void onClick(AndButton3 pAndButton3) {
		BubbleApplication.playSound("tap.ogg");

		BillingFacade.getInstance().getCurrentMoney(new MoneyCheckListener(this, price));
	}
}
