package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.util.pool.Pool;
import org.anddev.andengine.util.pool.PoolItem;
import org.anddev.game.AnimationBatch;

/**
 * Plays the pop of a cleared bubble, once, from bubble_pop.png.
 */
public class BubblePopAnimationBatch extends AnimationBatch {

	/**
	 * One pop sprite, built once and reused.
	 */
	public static final class BubblePopAnimation extends PoolItem {
		private final AnimatedSprite sprite = new AnimatedSprite(0, 0, 62, 62,
				BubbleApplication.getTiledTexture("bubble_pop.png", 4, 1));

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

	private final Pool pool = new Pool(4, 4) {
		@Override
		protected Object b() {
			return new BubblePopAnimation();
		}
	};

	public BubblePopAnimationBatch() {
		super(BubbleApplication.getTextureRegion("bubble_pop.png").h(), 40);
	}

	/**
	 * Plays a pop centred on (x, y); the listener, if any, hears when it ends.
	 */
	public void placeSprite(float x, float y, org.anddev.andengine.entity.sprite.a listener) {
		final BubblePopAnimation animation = (BubblePopAnimation) pool.d();
		final AnimatedSprite sprite = animation.getSprite();
		sprite.a(40L, false, new PopAnimationListener(this, sprite, listener, animation));
		placeSprite(x, y, sprite);
	}
}
