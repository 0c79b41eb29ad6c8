/*
 * Runnable that a FreeFallingEffectHandler queues for a falling bubble. It calls the bubble's N
 * method and then recycles the bubble into the application's sprite pool.
 */
package com.cyvelix.bubblegame.behavior;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;

class FreeFallRemoveTask implements Runnable {
	final FreeFallingEffectHandler owner;
	private final Bubble bubble;

	FreeFallRemoveTask(FreeFallingEffectHandler owner, Bubble bubble) {
		this.owner = owner;
		this.bubble = bubble;
	}

	@Override
	public void run() {
		this.bubble.N();
		BubbleApplication.getInstance().getSpritePool().recycle(this.bubble);
	}
}
