/*
 * Listens to a modifier on a bubble entity: a forwards to onBubbleAnimationFinished, which gives
 * the engine a ReplacedBubbleRemoveTask so the bubble later has N() called and goes back to the
 * sprite pool, while b leads to an empty start hook.
 */
package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;

import org.anddev.andengine.util.modifier.IModifier;

class BubbleAnimationListener implements org.anddev.andengine.entity.modifier.b{

	private final Bubble bubble;
	final BubbleSpriteBatch batch;
	
	BubbleAnimationListener(final BubbleSpriteBatch batch,final Bubble bubble){
		this.batch = batch;
		this.bubble = bubble;
	}

	@Override
	public void a(IModifier p, Object item) {
		// The item is cast to the entity type, so any other object passed here throws
		// ClassCastException.
		onBubbleAnimationFinished(p, (org.anddev.andengine.entity.b) item);
	}

	@Override
	public void b(IModifier p, Object item) {
		onBubbleAnimationStarted(p, (org.anddev.andengine.entity.b) item);
	}
	
	public void onBubbleAnimationStarted(IModifier p, org.anddev.andengine.entity.b item) {
		
	}

	public void onBubbleAnimationFinished(IModifier p, org.anddev.andengine.entity.b item) {
		BubbleApplication.getInstance().getEngine().a(new ReplacedBubbleRemoveTask(this,bubble));
	}
	
}
