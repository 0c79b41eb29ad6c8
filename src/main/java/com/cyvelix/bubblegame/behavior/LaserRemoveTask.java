package com.cyvelix.bubblegame.behavior;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;

/**
 * Runnable that LaserBehavior.launch queues for the launched bubble. It calls the bubble's N
 * method and then recycles it into the sprite pool.
 */
class LaserRemoveTask implements Runnable {
	final LaserBehavior behavior;
	private final Bubble bubble;

	LaserRemoveTask(LaserBehavior behavior, Bubble bubble) {
		this.behavior = behavior;
		this.bubble = bubble;
	}

	@Override
	public void run() {
		this.bubble.N();
		BubbleApplication.getInstance().getSpritePool().recycle(this.bubble);
	}
}
