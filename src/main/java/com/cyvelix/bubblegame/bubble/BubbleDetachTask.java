/*
 * Runnable that finishes a placed bubble: it calls N() on the bubble, then hands the bubble to the
 * sprite pool's recycle.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;

class BubbleDetachTask implements Runnable {
	final BubbleStickModifier parent;
	private final Bubble bubble;

	BubbleDetachTask(BubbleStickModifier parent, Bubble bubble) {
		this.parent = parent;
		this.bubble = bubble;
	}

	@Override
	public void run() {
		bubble.N();
		BubbleApplication.getInstance().getSpritePool().recycle(bubble);
	}
}
