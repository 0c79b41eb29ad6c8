package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.BubbleApplication;

class BuyCancelListener implements org.anddev.andengine.ext.s {
	final BuyExtraBubbleState buyState;

	BuyCancelListener(BuyExtraBubbleState buyState) {
		this.buyState = buyState;
	}

	/**
	 * Cancel plays the tap sound and hands control to buyState.createUpdateHandler.
	 */
	@Override
	public void a() {
		BubbleApplication.playSound("tap.ogg");

		buyState.createUpdateHandler();
	}
}
