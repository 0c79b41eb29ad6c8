/*
 * Plays a short shine animation at a given spot, using reusable shine sprites from a pool.
 * playEffect gets an EffectPoolItem from the pool's d, hands the requested width and height to its
 * sprite, starts the seven-frame sequence with an EffectAnimationListener, and places the sprite
 * with placeSprite. That listener later posts an EffectRecycleTask to the engine, which removes
 * the sprite from this batch and calls e on the item.
 */
package com.cyvelix.bubblegame;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.util.pool.Pool;
import org.anddev.andengine.util.pool.PoolItem;
import org.anddev.andengine.entity.sprite.a;
import org.anddev.andengine.ext.AndLog;
import org.anddev.game.AnimationBatch;

public class ShineEffectAnimationBatch extends AnimationBatch {

	/**
	 * One duration per frame, paired by position with frameIndices, so both arrays must keep the
	 * same length; the seven frames total 7 × 40 = 280.
	 */
	public static final long[] frameDurations = {
		40,	40,	40,	40,
		40,	40,	40
	};
	
	/**
	 * Runs over the tiles and back, 0,1,2,3,2,1,0. The values stay within 0 to 3 because each
	 * item's shine.png texture is cut 4 by 1.
	 */
	public static final int[] frameIndices = {
		0, 
		1, 2, 3, 2, 
		1,
		0
	};
	
	private final EffectPool effectPool;
		
	public ShineEffectAnimationBatch() {
		super(BubbleApplication.getTextureRegion("shine.png").h(), 40);
		
		this.effectPool = new EffectPool();
	}

	public void playEffect(float left, float top, float pWidth, float pHeight, a listener) {		
		EffectPoolItem poolItem = (EffectPoolItem) effectPool.d();
		AnimatedSprite sprite = poolItem.getSprite();
		AndLog.debug("ShineEffectAnimationBatch", "effect width is " + pWidth + ", and height is " 
				+ pHeight);
		sprite.i(pWidth, pHeight);
		
		sprite.a(frameDurations, frameIndices, 
			0, new EffectAnimationListener(this, listener, sprite, poolItem));
		
		placeSprite(left, top, sprite);
		
	}
	
	
	

	/**
	 * One shine sprite, built once from shine.png and reused.
	 */
	public static class EffectPoolItem extends PoolItem {
		/**
		 * Each item owns one sprite, created once at 62 by 62 and reused; playEffect passes its
		 * own width and height to the sprite on every play.
		 */
		private final AnimatedSprite sprite = new AnimatedSprite(0, 0, 62, 62, BubbleApplication.getTiledTexture("shine.png", 4, 1));

		public AnimatedSprite getSprite() {
			return sprite;
		}

		@Override
		protected void b() {
			super.b();
			sprite.k();
			sprite.l_();
		}
	}

	static class EffectPool extends Pool {
		EffectPool() {
			super(2, 2);
		}

		/**
		 * Returns a new EffectPoolItem; this is the only place items are built.
		 */
		@Override
		protected Object b() {
			return new EffectPoolItem();
		}
	}
}
