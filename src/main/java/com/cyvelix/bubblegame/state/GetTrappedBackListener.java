/*
 * Back button on the trapped panel: plays the tap sound, then GetTrappedState.closePanel handles
 * closing.
 */
package com.cyvelix.bubblegame.state;

import org.anddev.andengine.ext.TouchClickListener;

import com.cyvelix.bubblegame.BubbleApplication;

class GetTrappedBackListener implements TouchClickListener {
	final GetTrappedState trappedState;

	GetTrappedBackListener(GetTrappedState trappedState) {
		this.trappedState = trappedState;
	}

	@Override
	public void onClick() {

		BubbleApplication.playSound("tap.ogg");

		trappedState.closePanel();
	}
}
