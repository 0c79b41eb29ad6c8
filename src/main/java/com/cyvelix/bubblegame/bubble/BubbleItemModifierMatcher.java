/*
 * Holds a pool item, but its a returns true for every IModifier whatever item is.
 */
package com.cyvelix.bubblegame.bubble;

import org.anddev.andengine.util.modifier.IModifier;

class BubbleItemModifierMatcher implements org.anddev.andengine.entity.modifier.c {
	final BubbleSpritePool.BubbleItem item;
	BubbleItemModifierMatcher(BubbleSpritePool.BubbleItem item) {
		this.item = item;
	}

	@Override
	public boolean a(IModifier pItemMatcher) {
		return true;
	}
}
