/*
 * Extra-energy step that runs each tick until every extra bubble is deployed, the board reports no
 * next index, or accumulated time passes 30. It then queues BonusSwitchStep after falling fruit
 * settles.
 */
package com.cyvelix.bubblegame.state;

import org.anddev.andengine.engine.handler.timer.TimerHandler;

class ExtraEnergyStep extends StateStep {
	final ExtraEnergyState extraEnergyState;

	float elapsedTime;

	ExtraEnergyStep(ExtraEnergyState state) {
		super(state);
		this.extraEnergyState = state;
	}

	@Override
	public void onTimer(TimerHandler pTimerHandler) {
		// dropRewardBubbles is called on every tick while the state is not active.
		if (!extraEnergyState.active) {
			extraEnergyState.dropRewardBubbles();
		}

		// Summed from pTimerHandler.b() on each tick; each new step starts at 0.
		elapsedTime += pTimerHandler.b();

		boolean allBubbleDeployed = (extraEnergyState.game.getAlgorithm().getExtraBubbleCount() == 0);

		boolean allbubbleDestroyed = (extraEnergyState.game.getAlgorithm().getNextIndex() == -1);

		boolean overTimeLimit = (elapsedTime > 30);

		if (allBubbleDeployed || allbubbleDestroyed || overTimeLimit) {
			extraEnergyState.currentState = new GameState.CheckFruitFallingOverState(
					extraEnergyState, new BonusSwitchStep(this,
							extraEnergyState));
		}
	}
}
