/*
 * Runnable queued when a landing bubble finds no empty slot. It calls the bubble's N method and
 * then recycles the bubble into the application's sprite pool, in that order.
 */
package com.cyvelix.bubblegame.behavior;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;

class FixedAngleRemoveTask implements Runnable {
	final FixedAngleBehavior behavior;
	private final Bubble bubble;

	FixedAngleRemoveTask(FixedAngleBehavior behavior, Bubble bubble) {
		this.behavior = behavior;
		this.bubble = bubble;
	}

	@Override
	public void run() {
		this.bubble.N();
		BubbleApplication.getInstance().getSpritePool().recycle(this.bubble);
	}
}
