/*
 * Timer callback for the buy-extra-bubble offer. Each tick advances the countdown unless a
 * purchase is in progress, so the countdown freezes during billing.
 */
package com.cyvelix.bubblegame.state;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

class BuyExtraBubbleTimer implements ITimerCallback {
	final BuyExtraBubbleState buyState;

	BuyExtraBubbleTimer(BuyExtraBubbleState buyState) {
		this.buyState = buyState;

	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		if (!buyState.buyInProgress) {
			buyState.tickCountdown();
		}
	}
}
