package com.cyvelix.bubblegame.bubblefruit;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.util.pool.Pool;
import org.anddev.andengine.util.pool.PoolItem;
import org.anddev.game.AnimationBatch;

/**
 * Gold coins rising from a basket that caught a gold fruit.
 */
public class BubbleGoldAnimationBatch extends AnimationBatch {

	public static final class GoldPoolItem extends PoolItem {
		private final Sprite sprite = new Sprite(0, 0, 49, 50, BubbleApplication.getTextureRegion("gold.png"));

		Sprite getSprite() {
			return sprite;
		}
	}

	private final Pool pool = new Pool(2, 2) {
		@Override
		protected Object b() {
			return new GoldPoolItem();
		}
	};

	public BubbleGoldAnimationBatch() {
		super(BubbleApplication.getTextureRegion("gold.png").h(), 20);
	}

	/**
	 * A coin rises from (x, y) and is recycled when it arrives.
	 */
	public void playGold(float x, float y) {
		final GoldPoolItem item = (GoldPoolItem) pool.d();
		final Sprite sprite = item.getSprite();
		placeSprite(x, y, sprite);
		sprite.a(new MoveYModifier(0.6f, sprite.H(), sprite.H() - 120, new GoldAnimationListener(this, sprite, item)));
	}
}
