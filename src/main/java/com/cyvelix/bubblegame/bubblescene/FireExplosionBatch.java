package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.game.AnimationBatch;

/**
 * 火爆炸效果组批
 */
public class FireExplosionBatch extends AnimationBatch {
	
	private final FireExplosionPool explosionPool = new FireExplosionPool();
	
	public FireExplosionBatch() {
		super(BubbleApplication.getTextureRegion("fire_explosion.png").h(), 10);
	}
	
	public void playExplosion(float x, float y) {
		// Explosions are reused from explosionPool. Both the sprite and its pool item go to the
		// listener.
		FireExplosionBatch$FireExplosion explosion = (FireExplosionBatch$FireExplosion) explosionPool.d();
		final AnimatedSprite sprite = explosion.getSprite();
		sprite.a(50L, false, new FireExplosionAnimationListener(this, sprite, explosion));
		sprite.f(5.0F);
		a(x, y, sprite);
	}
	
}
