package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.state.GameState;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Scene touch listener: a touch on the board aims from the launcher centre, lifting the finger
 * fires along that aim.
 */
public class BubbleLaunchingDetector implements org.anddev.andengine.entity.scene.b {
	/**
	 * Shots never leave flatter than this (radians from straight up).
	 */
	private static final float MAX_ANGLE = 1.3962634f;

	private final BubbleGame game;
	private final float centerX;
	private final float centerY;
	private boolean aiming;

	public BubbleLaunchingDetector(BubbleGame game, float centerX, float centerY) {
		this.game = game;
		this.centerX = centerX;
		this.centerY = centerY;
	}

	@Override
	public boolean a(Scene scene, TouchEvent event) {
		final GameState state = game.getGameState();
		if (state == null || !state.canShoot() || event.c() >= centerY) {
			aiming = false;
			return false;
		}
		float angle = (float) Math.atan2(event.b() - centerX, centerY - event.c());
		angle = Math.max(-MAX_ANGLE, Math.min(MAX_ANGLE, angle));
		if (event.f()) {
			aiming = true;
			game.setLauncherAngle(angle);
		} else if (event.h() && aiming) {
			game.setLauncherAngle(angle);
		} else if (event.g() && aiming) {
			aiming = false;
			game.setLauncherAngle(angle);
			if (game.getBubbleScene().getLauncher().isReady()) {
				state.onShoot(angle);
			}
		} else if (event.i()) {
			aiming = false;
		}
		return true;
	}
}
