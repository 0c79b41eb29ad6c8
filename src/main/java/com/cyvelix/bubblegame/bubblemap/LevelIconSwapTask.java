/*
 * Runnable that replaces an icon's sprite with a newly built normal sprite, carrying over the old
 * sprite's G and H values through c, and optionally adding a scale pulse from 1.0 to 1.5 and back,
 * 0.5 seconds each way.
 */
package com.cyvelix.bubblegame.bubblemap;

import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;

class LevelIconSwapTask implements Runnable {

	final BubbleMapLevelIcon icon;
	private final boolean animate;

	LevelIconSwapTask(BubbleMapLevelIcon icon, boolean animate) {
		this.icon = icon;
		this.animate = animate;
	}

	@Override
	public void run() {
		icon.container.d(icon.sprite);
		// Read before the swap, because icon.sprite is reassigned two lines on.
		final float spriteX = icon.sprite.G();
		final float spriteY = icon.sprite.H();
		icon.sprite = icon.createNormalSprite();
		icon.sprite.c(spriteX, spriteY);
		if (animate) {
			icon.sprite.a(new SequenceEntityModifier(new ScaleModifier(0.5f, 1.0f, 1.5f), new ScaleModifier(0.5f, 1.5f, 1.0f)));
		}
		icon.container.c(icon.sprite);
	}

}
