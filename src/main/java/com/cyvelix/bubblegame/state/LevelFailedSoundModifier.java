/*
 * Modifier listener that plays the level-failed sound once, when the modifier it is attached to
 * reports through a(). It is built with the buy-extra-bubble state.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class LevelFailedSoundModifier extends EntityModifierAdapter {
	final BuyExtraBubbleState buyState;

	LevelFailedSoundModifier(BuyExtraBubbleState buyExtraBubbleState) {
		buyState = buyExtraBubbleState;
	}

	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		BubbleApplication.getInstance().getSoundLoader().playSoundOnce("level_failed.ogg");
	}

}
