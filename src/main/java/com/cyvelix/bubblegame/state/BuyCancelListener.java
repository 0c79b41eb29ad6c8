package com.cyvelix.bubblegame.state;

import org.anddev.andengine.ext.TouchClickListener;

import com.cyvelix.bubblegame.BubbleApplication;

class BuyCancelListener implements TouchClickListener {
	final BuyExtraBubbleState buyState;

	BuyCancelListener(BuyExtraBubbleState buyState) {
		this.buyState = buyState;
	}

	/**
	 * Cancel plays the tap sound and hands control to buyState.closePanel.
	 */
	@Override
	public void onClick() {
		BubbleApplication.playSound("tap.ogg");

		buyState.closePanel();
	}
}
