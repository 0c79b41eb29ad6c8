/*
 * Holds a pool item, but its a returns true for any argument without consulting item.
 */
package com.cyvelix.bubblegame.bubble;

class BubbleItemHandlerMatcher implements org.anddev.andengine.engine.handler.b {
	final BubbleSpritePool.BubbleItem item;
	BubbleItemHandlerMatcher(BubbleSpritePool.BubbleItem item) {
		this.item = item;
	}

	@Override
	public boolean a(org.anddev.andengine.engine.handler.a pItemMatcher) {
		return true;
	}
}
