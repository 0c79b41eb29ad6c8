/*
 * Drives timed state steps by forwarding each timer tick to the state's current StateStep. It does
 * nothing while no step is set.
 */
package com.cyvelix.bubblegame.state;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

class GameStateTimerListener implements ITimerCallback {
	final GameState gameState;

	GameStateTimerListener(GameState state) {
		gameState = state;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		if (gameState.currentState != null) {
			gameState.currentState.onTimer(pTimerHandler);
		}
	}
}
