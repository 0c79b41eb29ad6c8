/*
 * Ties a finished coin animation to the sprite and pool item it used. When the animation ends, it
 * queues a SpriteRecycleTask that carries both to the engine.
 */
package com.cyvelix.bubblegame.bubblefruit;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * When a coin's rise ends, hands it back on the update thread.
 */
class GoldAnimationListener extends EntityModifierAdapter {
	final BubbleGoldAnimationBatch batch;
	private final Sprite sprite;
	private final BubbleGoldAnimationBatch.GoldPoolItem item;

	GoldAnimationListener(BubbleGoldAnimationBatch batch, Sprite sprite, BubbleGoldAnimationBatch.GoldPoolItem item) {
		this.batch = batch;
		this.sprite = sprite;
		this.item = item;
	}

	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		// The task receives this listener, whose batch field is package-visible, along with the
		// sprite and the item.
		BubbleApplication.getInstance().getEngine().a(new SpriteRecycleTask(this, sprite, item));
	}
}
