/*
 * Plain play state whose hooks do nothing; shooting goes straight to the game, and pausing is
 * allowed.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.BubbleGame;

/**
 * Normal play: the player aims and shoots.
 */
public class CommonState extends GameState {

	public CommonState(BubbleGame game) {
		super(game);
	}

	@Override
	public void onEnter() {
	}

	@Override
	public void onUpdate(float interval) {
	}

	@Override
	public void onExit() {
	}

	@Override
	public void onShoot(float angle) {
		game.shoot(angle);
	}

	/**
	 * BubbleLaunchingDetector reads this before handling any touch.
	 */
	@Override
	public boolean canShoot() {
		return true;
	}

	@Override
	public boolean canPause() {
		return true;
	}
}
