package com.cyvelix.bubblegame.state;

import org.anddev.andengine.engine.handler.timer.TimerHandler;

public class GameState$TimeSpanState extends StateStep {

	final GameState state;
	private final float duration;
	private final StateStep nextState;
	private float elapsed;

	public GameState$TimeSpanState(GameState state, float duration, StateStep nextState) {
		super(state);
		this.state = state;
		this.duration = duration;
		this.nextState = nextState;
		this.elapsed = 0;
	}

	/**
	 * Adds pTimerHandler.b() on each tick and hands over once the sum is strictly greater than
	 * duration.
	 */
	@Override
	public void onTimer(TimerHandler pTimerHandler) {
		elapsed += pTimerHandler.b();
		if (elapsed > duration) {
			state.currentState = nextState;
		}
	}
}
