package com.cyvelix.bubblegame.state;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.ext.AndLog;

public class GameState$CheckFruitFallingOverState extends StateStep {

	final GameState state;
	private final StateStep nextState;

	public GameState$CheckFruitFallingOverState(GameState state, StateStep nextState) {
		super(state);
		this.state = state;
		this.nextState = nextState;
	}

	/**
	 * Polled on every tick with no timeout. The next step takes over only after the fruit manager
	 * reports that all fruit has landed.
	 */
	@Override
	public void onTimer(TimerHandler pTimerHandler) {
		AndLog.c("GameState", "检查水果是否落完!");
		if (state.game.getFruitManager().isFallingOver()) {
			AndLog.c("GameState", "水果已经落完!");
			state.currentState = nextState;
		}

	}
}
