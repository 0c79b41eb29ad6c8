/*
 * Callback for a pop animation's sprite. When a fires, it logs, then hands the engine a
 * PopAnimationEndTask whose run calls batch.dequeueSprite on the stored sprite and e() on the
 * stored animation. Finally it forwards to an optional chained listener.
 */
package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.ext.AndLog;

class PopAnimationListener implements org.anddev.andengine.entity.sprite.a {
	
	private final AnimatedSprite sprite;
	private final org.anddev.andengine.entity.sprite.a listener;
	private final BubblePopAnimationBatch.BubblePopAnimation animation;

	final BubblePopAnimationBatch batch;
	
	PopAnimationListener(BubblePopAnimationBatch batch, AnimatedSprite sprite, org.anddev.andengine.entity.sprite.a listener,
			BubblePopAnimationBatch.BubblePopAnimation animation) {
		this.batch = batch;
		
		this.sprite = sprite;
		this.listener = listener;
		this.animation = animation;
	}

	
	@Override
	public void a(AnimatedSprite pAnimatedSprite) {
		AndLog.debug("BubblePopAnimationBatch", "pop animation end!sprite=" + sprite);
		BubbleApplication.getInstance().getEngine().a(new PopAnimationEndTask(this, sprite, animation));
		
		// listener may be null. When it is set, it receives the sprite passed to this callback,
		// not the stored one.
		if (listener != null) {
			listener.a(pAnimatedSprite); // 用作回调
		}
	}
	
}
