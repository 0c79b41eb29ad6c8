/*
 * Plays fire explosions from a pool. playExplosion takes a FireExplosion from explosionPool and
 * starts its AnimatedSprite through a(50L, false, ...) with a FireExplosionAnimationListener
 * holding the batch, the sprite and the item. It then places the sprite at x, y. Each
 * FireExplosion builds its one sprite once, and recycling calls k() and l_() on it.
 */
package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.game.AnimationBatch;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.util.pool.PoolItem;

/**
 * 火爆炸效果组批
 */
public class FireExplosionBatch extends AnimationBatch {
	
	private final FireExplosionPool explosionPool = new FireExplosionPool();
	
	public FireExplosionBatch() {
		super(BubbleApplication.getTextureRegion("fire_explosion.png").h(), 10);
	}
	
	public void playExplosion(float x, float y) {
		// The cast requires the pool to yield only FireExplosion items.
		FireExplosionBatch.FireExplosion explosion = (FireExplosionBatch.FireExplosion) explosionPool.d();
		final AnimatedSprite sprite = explosion.getSprite();
		sprite.a(50L, false, new FireExplosionAnimationListener(this, sprite, explosion));
		sprite.f(5.0F);
		placeSprite(x, y, sprite);
	}
	

	public static final class FireExplosion extends PoolItem {
	    private final AnimatedSprite sprite;
    
	    public FireExplosion() { 
	            sprite = new AnimatedSprite(0, 0, 64, 66, BubbleApplication.getInstance().getTiledTexture("fire_explosion.png", 4, 3));

	    }

	    @Override
	    protected void b() {
	            AndLog.debug("FireExplosionBatch", "on recycle!");
	            sprite.k();
	            sprite.l_();
	    }

	    public final AnimatedSprite getSprite() {
	            return sprite;
	    }
    
	}
}
