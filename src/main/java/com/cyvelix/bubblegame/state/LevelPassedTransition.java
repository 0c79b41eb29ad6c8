/*
 * Completion listener for the good-job effect that BonusEndStep starts. When the effect reports
 * through a(), the game changes to a new LevelPassedState.
 */
package com.cyvelix.bubblegame.state;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class LevelPassedTransition extends EntityModifierAdapter {
	final BonusEndStep outerStep;

	LevelPassedTransition(BonusEndStep bonusEndStep) {
		outerStep = bonusEndStep;
	}

	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		outerStep.bonusState.game.changeState(new LevelPassedState(outerStep.bonusState.game));
	}
}
