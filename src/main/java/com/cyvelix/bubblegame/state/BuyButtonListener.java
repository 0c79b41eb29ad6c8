/*
 * Buy button handler: marks a purchase as in progress, plays the tap sound and asks billing for
 * the current money, leaving BillingCallback to finish the purchase.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.billing.BillingFacade;

import org.anddev.andengine.ext.widget.AndButton3;

class BuyButtonListener extends AndButton3.OnClickListener {
	final BuyExtraBubbleState buyState;

	private final int price;

	BuyButtonListener(BuyExtraBubbleState buyState, int price) {
		this.buyState = buyState;

		this.price = price;
	}

	@Override
	public void onClick(AndButton3 pAndButton3) {
		// Setting this first stops BuyExtraBubbleTimer from ticking the countdown while billing
		// answers.
		buyState.buyInProgress = true;

		BubbleApplication.playSound("tap.ogg");

		BillingFacade.getInstance().getCurrentMoney(new BillingCallback(this, price));
	}
}
