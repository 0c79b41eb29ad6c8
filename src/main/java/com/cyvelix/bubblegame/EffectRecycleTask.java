/*
 * Runnable that undoes one shine effect for the batch it reaches through its listener. It removes
 * the sprite with dequeueSprite, then calls e on the pool item the sprite belongs to.
 */
package com.cyvelix.bubblegame;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

class EffectRecycleTask implements Runnable {

	final EffectAnimationListener listener;

	private final AnimatedSprite sprite;

	private final ShineEffectAnimationBatch.EffectPoolItem item;

	EffectRecycleTask(final EffectAnimationListener listener,
			final AnimatedSprite sprite, final ShineEffectAnimationBatch.EffectPoolItem item) {
		this.listener = listener;
		this.sprite = sprite;
		this.item = item;
	}

	@Override
	public void run() {
		this.listener.batch.dequeueSprite(this.sprite);
		this.item.e();
	}
}
