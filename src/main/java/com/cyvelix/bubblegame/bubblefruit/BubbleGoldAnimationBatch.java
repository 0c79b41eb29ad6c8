package com.cyvelix.bubblegame.bubblefruit;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.util.pool.PoolItem;
import org.anddev.game.AnimationBatch;

/**
 * Gold coins rising from a basket that caught a gold fruit.
 */
public class BubbleGoldAnimationBatch extends AnimationBatch {

	public static final class GoldPoolItem extends PoolItem {
	}

	public BubbleGoldAnimationBatch() {
		super(BubbleApplication.getTextureRegion("gold.png").h(), 20);
	}
}
