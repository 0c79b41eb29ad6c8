/*
 * Base for timed steps. The owning state's currentState holds one, GameStateTimerListener calls
 * onTimer on each tick, and a step moves on by replacing currentState or the game state.
 */
package com.cyvelix.bubblegame.state;

import org.anddev.andengine.engine.handler.timer.TimerHandler;

public abstract class StateStep {

	final GameState gameState;

	protected StateStep(GameState state) {
		this.gameState = state;
	}

	public abstract void onTimer(TimerHandler pTimerHandler);

}
