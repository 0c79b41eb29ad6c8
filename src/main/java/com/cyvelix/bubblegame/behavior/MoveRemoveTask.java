package com.cyvelix.bubblegame.behavior;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;

/**
 * Runnable that FixedAngleMoveListener queues for a bubble that finished its landing move. It
 * calls the bubble's N method, then recycles the bubble into the sprite pool.
 */
class MoveRemoveTask implements Runnable {
	final FixedAngleMoveListener listener;
	private final Bubble bubble;

	MoveRemoveTask(FixedAngleMoveListener listener, Bubble bubble) {
		this.listener = listener;
		this.bubble = bubble;
	}

	@Override
	public void run() {
		this.bubble.N();
		BubbleApplication.getInstance().getSpritePool().recycle(this.bubble);
	}
}
