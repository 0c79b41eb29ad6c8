/*
 * Runnable built by the explosion animation listener; it reaches the batch through that listener,
 * dequeues the finished sprite first and then calls e() on the explosion it was paired with.
 */
package com.cyvelix.bubblegame.bubblescene;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

class FireExplosionRemoveTask implements Runnable {

	private final AnimatedSprite sprite;
	private final FireExplosionBatch.FireExplosion explosion;
	final FireExplosionAnimationListener listener;
	
	FireExplosionRemoveTask(final FireExplosionAnimationListener listener,final AnimatedSprite sprite ,final FireExplosionBatch.FireExplosion explosion){
		this.listener = listener;
		this.sprite = sprite;
		this.explosion = explosion;
	}
	
	@Override
	public void run() {
		listener.batch.dequeueSprite(sprite);
		explosion.e();
	}
}
