/*
 * Fire-mode state. onEnter starts fire mode, swaps the music and adds the hint and two fire walls;
 * each shot uses one of three charges, and each returned shot restores one. onUpdate leaves for
 * CommonState after 30 seconds or once the current bubble is no longer fire. onExit stops the
 * launcher, restores the music and removes queued fire bubbles.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.ui.FireWall;
import com.cyvelix.bubblegame.ui.OnFireHint;

public class OnFireState extends GameState {

	private int hitCount;
	private float elapsedTime = 0;

	final FireWall leftWall;
	final FireWall rightWall;
	final OnFireHint hint = new OnFireHint();

	public OnFireState(BubbleGame game) {
		super(game);

		{
			this.hint.c(500, 1000);
		}

		{
			leftWall = new FireWall();
			leftWall.c(0, 370);
		}

		{
			rightWall = new FireWall();
			rightWall.flip();
			rightWall.c(680, 370);
		}
	}

	/**
	 * Whole seconds to display, rounded down after adding one: 0 elapsed shows 31, and 12.4 shows
	 * 18.
	 */
	private int getRemainingSeconds() {
		return (int) (30 - elapsedTime + 1);
	}

	@Override
	public void onEnter() {
		hitCount = 3;
		elapsedTime = 0;

		getGame().startFireMode();

		BubbleApplication.getInstance().getMusicLoader().playMusic("bg_on_fire.ogg", true);
		BubbleApplication.getInstance().getMusicLoader().pauseMusic("bg_music.ogg");

		game.getBubbleScene().getTopLayer().c(hint);
		game.getBubbleScene().getTopLayer().c(leftWall);
		game.getBubbleScene().getTopLayer().c(rightWall);

		hint.setActiveBubbles(hitCount);

		BubbleApplication.getInstance().getSoundLoader().playSoundOnce("fire_wall.ogg");
	}

	@Override
	public void onShoot(float angle) {
		game.shoot(angle);

		hint.setActiveBubbles(--hitCount);
	}

	@Override
	public void onExit() {
		hitCount = 0;

		getGame().getBubbleScene().getLauncher().stopFire();

		BubbleApplication.getInstance().getMusicLoader().pauseMusic("bg_on_fire.ogg");
		BubbleApplication.getInstance().getMusicLoader().playMusic("bg_music.ogg", true);

		// The hint and walls go through FireWallRemover, which runs on the engine, instead of
		// being handled directly here.
		BubbleApplication.getInstance().getEngine().a(new FireWallRemover(this));

		// Discards queued fire bubbles, refreshing the shooter after each one until the current
		// bubble is not fire.
		while (game.getAlgorithm().getCurrentBubbleType() == BubbleType.fire.getId()) {
			game.getAlgorithm().removeCurrent();

			game.refreshShooter();
		}
	}

	@Override
	public void onUpdate(float pDeltaTimeSecond) {
		super.onUpdate(pDeltaTimeSecond);

		elapsedTime += pDeltaTimeSecond;

		// On timeout, queued fire bubbles are cleared before switching to CommonState.
		if (elapsedTime > 30) {

			while (game.getAlgorithm().getCurrentBubbleType() == BubbleType.fire.getId()) {
				game.getAlgorithm().removeCurrent();

				game.refreshShooter();
			}

			game.changeState(new CommonState(game));
		} else {
			if (game.getAlgorithm().getCurrentBubbleType() != BubbleType.fire.getId()) {
				game.changeState(new CommonState(game));
			} else {
				hint.setCount(getRemainingSeconds());
			}
		}
	}

	@Override
	public boolean canShoot() {
		return true;
	}

	@Override
	public boolean canPause() {
		return false;
	}

	@Override
	public void onShotReturned() {
		// When the count is back at 3, three current bubbles are removed and fire mode ends;
		// otherwise one charge is restored on the hint.
		if (hitCount == 3) {
			for (int i = 0; i < 3; i++) {
				game.getAlgorithm().removeCurrent();
			}

			game.changeState(new CommonState(game));
		} else {
			hitCount++;
			hint.setActiveBubbles(hitCount);
		}
	}
}
