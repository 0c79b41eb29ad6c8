/*
 * Step queued after the leftover bubbles fall when no extra bubbles remain; its tick switches the
 * game to a new BonusState.
 */
package com.cyvelix.bubblegame.state;

import org.anddev.andengine.engine.handler.timer.TimerHandler;

class BonusEnterStep extends StateStep {
	final ExtraEnergyDropStep dropStep;

	BonusEnterStep(ExtraEnergyDropStep decidingStep, GameState gameState) {
		super(gameState);
		dropStep = decidingStep;
	}

	@Override
	public void onTimer(TimerHandler pTimerHandler) {
		dropStep.extraEnergyState.game.changeState(new BonusState(dropStep.extraEnergyState.game));
	}
}
