/*
 * First bonus step: shows the fruit effect, then after 1.5 seconds hands over to BonusCheckStep to
 * fire the remaining extra bubbles.
 */
package com.cyvelix.bubblegame.state;

import org.anddev.andengine.engine.handler.timer.TimerHandler;

class BonusStartStep extends StateStep {
	final BonusState bonusState;

	BonusStartStep(BonusState bonusState) {
		super(bonusState);
		this.bonusState = bonusState;
	}

	@Override
	public void onTimer(TimerHandler pTimerHandler) {
		bonusState.game.showEffect(bonusState.fruitSprite);

		bonusState.currentState = new GameState.TimeSpanState(bonusState, 1.5f,
				new BonusCheckStep(bonusState));
	}
}
