/*
 * Bonus step that fires leftover extra bubbles, one per timer tick. When none are left, it waits 2
 * seconds and for falling fruit before the reward check.
 */
package com.cyvelix.bubblegame.state;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.ext.AndLog;

class BonusCheckStep extends StateStep {

	final BonusState bonusState;

	BonusCheckStep(BonusState bonusState) {
		super(bonusState);
		this.bonusState = bonusState;
	}

	@Override
	public void onTimer(TimerHandler pTimerHandler) {
		// currentState stays on this step here, so the next tick checks again and throws the next
		// bubble.
		if (bonusState.game.getAlgorithm().getExtraBubbleCount() > 0) {
			AndLog.debug("BonusState", "发射尚未打完的泡泡！");

			bonusState.throwBonusBubble();
		} else {
			bonusState.currentState = new GameState.TimeSpanState(bonusState, 2,
					new GameState.CheckFruitFallingOverState(bonusState,
							new BonusRewardStep(bonusState)));
		}
	}
}
