package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.BubbleGame;

import org.anddev.andengine.engine.handler.timer.TimerHandler;

public abstract class GameState {

	protected final BubbleGame game;

	protected TimerHandler updateHandler;

	protected StateStep currentState;

	public GameState(BubbleGame game2) {
		this.game = game2;

		// getUpdateInterval is called before subclass fields are set, so overrides must return a
		// value that does not depend on them.
		updateHandler = createUpdateHandler();
	}

	/*
	 * 进入该状态时调用
	 */
	public abstract void onEnter();

	public abstract void onUpdate(float interval);

	/**
	 * 结束状态时调用
	 */
	public abstract void onExit();

	/**
	 * Drives the current step. Subclasses that override this without calling it stop their steps.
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

}
