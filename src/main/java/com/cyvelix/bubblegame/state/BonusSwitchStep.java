/*
 * Step queued when the extra-energy phase ends and falling fruit has settled; its tick replaces
 * the game's state with a new BonusState.
 */
package com.cyvelix.bubblegame.state;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.ext.AndLog;

class BonusSwitchStep extends StateStep {
	final ExtraEnergyStep energyStep;

	BonusSwitchStep(ExtraEnergyStep energyStep, GameState gameState) {
		super(gameState);
		this.energyStep = energyStep;
	}

	@Override
	public void onTimer(TimerHandler pTimerHandler) {
		if (AndLog.enabled) {
			AndLog.debug("ExtraEnergyState", "change state to bonus state!");
		}
		
		energyStep.extraEnergyState.game.changeState(new BonusState(energyStep.extraEnergyState.game));
	}
}
