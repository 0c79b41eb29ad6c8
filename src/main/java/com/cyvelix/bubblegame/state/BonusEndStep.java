/*
 * Final bonus step: pauses the background music and shows the good-job effect, whose completion
 * switches the game to LevelPassedState.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.engine.handler.timer.TimerHandler;

class BonusEndStep extends StateStep {

	private boolean rewardStarted;

	final BonusState bonusState;

	BonusEndStep(BonusState bonusState) {
		super(bonusState);
		this.bonusState = bonusState;

		rewardStarted = false;
	}

	@Override
	public void onTimer(TimerHandler pTimerHandler) {
		// This step stays current and is ticked repeatedly, so the flag makes the effect start
		// only once.
		if (!rewardStarted) {
			rewardStarted = true;

			BubbleApplication.getInstance().getMusicLoader().pauseMusic("bg_music.ogg");

			bonusState.game.getBubbleScene().showGoodJob(new LevelPassedTransition(this), 0.7f, 2, 0.5f);
		}
	}
}
