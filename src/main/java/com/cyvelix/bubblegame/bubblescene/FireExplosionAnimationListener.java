/*
 * Callback for an animated explosion sprite: its a method logs and hands the engine a
 * FireExplosionRemoveTask, which later dequeues the sprite from this listener's batch and calls
 * e() on the explosion paired with it.
 */
package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.ext.AndLog;

class FireExplosionAnimationListener implements org.anddev.andengine.entity.sprite.a{

	private final FireExplosionBatch.FireExplosion explosion;
	private final AnimatedSprite sprite;
	final FireExplosionBatch batch;
	
	FireExplosionAnimationListener(FireExplosionBatch batch,final AnimatedSprite sprite ,FireExplosionBatch.FireExplosion explosion){
		this.batch = batch;
		this.sprite = sprite;
		this.explosion = explosion;
	}
	
	@Override
	public void a(AnimatedSprite animatedSprite) {
		AndLog.debug("FireExplosionBatch","pop animation end!sprite="+animatedSprite);
		BubbleApplication.getInstance().getEngine().a(new FireExplosionRemoveTask(this,sprite,explosion));
	}
}
