package com.cyvelix.bubblegame.bubblescene;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

/**
 * 泡泡消失动画结束事件
 */
class PopAnimationEndTask implements Runnable {
	
	private final AnimatedSprite sprite;
	private final BubblePopAnimationBatch.BubblePopAnimation animation;

	final PopAnimationListener listener;
	
	PopAnimationEndTask(PopAnimationListener listener, AnimatedSprite sprite,
			BubblePopAnimationBatch.BubblePopAnimation animation) {
		this.listener = listener;
		this.sprite = sprite;
		this.animation = animation;
	}

	@Override
	public void run() {
		// Reaches the batch through the listener's batch. Runs as a queued task, not inside the
		// animation callback.
		listener.batch.dequeueSprite(sprite);
		animation.e();
	}
	
}
