/*
 * Touch handler for one shop entry. MMBilling.buildBuyMoneyEntities creates one per money package,
 * each with that package's pay code and type. A qualifying touch does not order directly: it posts
 * a BuyMoneyTask to the application handler.
 */
package com.cyvelix.bubblegame.billing.mm;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.billing.BuyMoneyType;

import org.anddev.andengine.ext.TouchAreaListener;
import org.anddev.andengine.input.touch.TouchEvent;

class BuyButtonListener implements TouchAreaListener {
	final MMBilling billing;
	private final String payCode;
	private final BuyMoneyType moneyType;

	BuyButtonListener(MMBilling billing, String payCode, BuyMoneyType moneyType) {
		this.billing = billing;
		this.payCode = payCode;
		this.moneyType = moneyType;
	}

	@Override
	public boolean onTouchArea(final TouchEvent iTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY,
			final org.anddev.andengine.a.a iTouchArea) {
		boolean handled = false;
		// A task is posted, and true returned, only for events whose g() check passes; any other
		// event returns false.
		if (iTouchEvent.g()) {
			BubbleApplication.getInstance().getHandler()
					.post(new BuyMoneyTask(this, payCode, moneyType));
			handled = true;
		}
		return handled;

	}
}
