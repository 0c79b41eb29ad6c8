/*
 * Base for the game's states. Each state reports whether shooting and pausing are allowed, and a
 * repeating timer handler built at construction forwards ticks to a listener holding this state.
 * Steps held in currentState advance the state by replacing that field. TimeSpanState does this
 * after a span of time, and CheckFruitFallingOverState once the fruit has finished falling.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.BubbleGame;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.ext.AndLog;

public abstract class GameState {

	protected final BubbleGame game;

	protected TimerHandler updateHandler;

	protected StateStep currentState;

	public GameState(BubbleGame game) {
		this.game = game;

		// getUpdateInterval is called here, before subclass fields are initialized, so overrides
		// must not depend on them; the interval then stays fixed.
		updateHandler = createUpdateHandler();
	}

	/*
	 * 进入该状态时调用
	 */
	public abstract void onEnter();

	public void onUpdate(float interval) {
	}

	/**
	 * 结束状态时调用
	 */
	public abstract void onExit();

	/**
	 * A subclass that overrides this without calling it stops the update handler from running.
	 */
	public void onTimerUpdate(float interval) {
		updateHandler.c_(interval);
	}

	abstract public boolean canShoot();

	public abstract boolean canPause();

	public float getUpdateInterval() {
		return 0.5f;
	}

	private TimerHandler createUpdateHandler() {
		float interval = getUpdateInterval();
		return new TimerHandler(interval, true, new GameStateTimerListener(this));
	}

	/**
	 * @return the game
	 */
	public BubbleGame getGame() {
		return game;
	}

	public void onResume() {
	}

	/**
	 * The player shoots at angle; only states that allow shooting act on it.
	 */
	public void onShoot(float angle) {
	}

	/**
	 * A shot has been resolved.
	 */
	public void onShotReturned() {
	}

	public static class TimeSpanState extends StateStep {

		final GameState state;
		private final float duration;
		private final StateStep nextState;
		private float elapsed;

		public TimeSpanState(GameState state, float duration, StateStep nextState) {
			super(state);
			this.state = state;
			this.duration = duration;
			this.nextState = nextState;
			this.elapsed = 0;
		}

		@Override
		public void onTimer(TimerHandler pTimerHandler) {
			elapsed += pTimerHandler.b();
			// The comparison is strict, so a total exactly equal to duration waits one more tick.
			if (elapsed > duration) {
				state.currentState = nextState;
			}
		}
	}

	public static class CheckFruitFallingOverState extends StateStep {

		final GameState state;
		private final StateStep nextState;

		public CheckFruitFallingOverState(GameState state, StateStep nextState) {
			super(state);
			this.state = state;
			this.nextState = nextState;
		}

		@Override
		public void onTimer(TimerHandler pTimerHandler) {
			AndLog.debug("GameState", "检查水果是否落完!");
			if (state.game.getFruitManager().isFallingOver()) {
				AndLog.debug("GameState", "水果已经落完!");
				state.currentState = nextState;
			}

		}
	}
}
