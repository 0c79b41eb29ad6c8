/*
 * Decides whether the bonus round pays money by comparing the score with the stored best for the
 * level and counting stars. It then queues the end step or the bonus-money step.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.data.LevelInfoDao;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.ext.AndLog;

class BonusRewardStep extends StateStep {

	final BonusState bonusState;

	BonusRewardStep(BonusState bonusState) {
		super(bonusState);
		this.bonusState = bonusState;
	}

	@Override
	public void onTimer(TimerHandler pTimerHandler) {
		int maxScore = LevelInfoDao.getScore(bonusState.game.getLevel());
		boolean newRecord = bonusState.game.getScore() > maxScore;

		int currentStar = bonusState.game.getStarCount();

		if (AndLog.enabled) {
			AndLog.debug(
					"BonusState",
					"history maxScore is " + maxScore + ", current score="
							+ (bonusState.game.getScore()) + ", new record = "
							+ newRecord + ",startCount=" + currentStar);
		}

		// Money needs both three or more stars and a score above the stored best. Stored 5000,
		// score 5200 and 3 stars pays; the same run with 2 stars goes to BonusEndStep.
		if (currentStar < 3 || !newRecord) {
			if (AndLog.enabled) {
				AndLog.debug("BonusState", "No Bonus money!");
			}

			bonusState.currentState = new BonusEndStep(bonusState);
		} else {
			if (AndLog.enabled) {
				AndLog.debug("BonusState", "Bonus money!");
			}

			bonusState.game.showEffect(bonusState.newRecordSprite);

			// The new-record effect shows for 1.5 seconds before the bonus-money state starts with
			// 20.
			bonusState.currentState = new GameState.TimeSpanState(bonusState, 1.5f,
					new BonusState.BonusMoneyState(bonusState, 20));
		}
	}
}
