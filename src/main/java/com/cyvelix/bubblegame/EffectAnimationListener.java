/*
 * Wraps a caller's listener for one shine animation. Its a callback first posts an
 * EffectRecycleTask for this sprite and pool item to the engine. Only then does it forward the
 * same sprite to the caller's listener, which may be null.
 */
package com.cyvelix.bubblegame;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.a;

class EffectAnimationListener implements a {
	
	private final a listener;
		
	private final AnimatedSprite sprite;	
	
	private final ShineEffectAnimationBatch.EffectPoolItem item;
	final ShineEffectAnimationBatch batch;

	EffectAnimationListener(
			ShineEffectAnimationBatch batch, a listener,
			AnimatedSprite sprite, ShineEffectAnimationBatch.EffectPoolItem item) {
		this.batch = batch;
		this.listener = listener;
		this.sprite = sprite;
		this.item = item;
	}

	@Override
	public void a(AnimatedSprite animatedSprite) {
		// 回收精灵交给引擎执行
		BubbleApplication.getInstance().getEngine().a(new EffectRecycleTask(this, sprite, item));
		
		if(listener != null) {
			listener.a(animatedSprite);
		}
	}
}
