/*
 * Timer callback for the trapped countdown. Unlike BuyExtraBubbleTimer, it ticks on every call,
 * with no check for a purchase in progress.
 */
package com.cyvelix.bubblegame.state;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

class GetTrappedTimer implements ITimerCallback {
	final GetTrappedState trappedState;

	GetTrappedTimer(GetTrappedState trappedState) {
		this.trappedState = trappedState;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		trappedState.tickCountdown();
	}
}
