/*
 * Listener the landing move fires on completion. It asks the bubble for its attach handler at that
 * moment, so the bubble's kind decides whether it is attached, recoloured or exploded. It passes
 * the handler the target slot, struck slot and flight velocity stored at launch.
 */
package com.cyvelix.bubblegame.behavior;

import com.cyvelix.bubblegame.bubble.Bubble;

import org.anddev.andengine.util.modifier.IModifier;

class FixedAngleLandListener implements org.anddev.andengine.entity.modifier.b {
	final FixedAngleBehavior behavior;
	private final Bubble bubble;
	private final int preIndex;
	private final int hitCell;
	private final float velocityX;
	private final float velocityY;

	FixedAngleLandListener(FixedAngleBehavior behavior, Bubble bubble, int preIndex, int hitCell, float velocityX,
			float velocityY) {
		this.behavior = behavior;
		this.bubble = bubble;
		this.preIndex = preIndex;
		this.hitCell = hitCell;
		this.velocityX = velocityX;
		this.velocityY = velocityY;
	}

	/**
	 * createAttachHandler is called per landing and not cached.
	 */
	public void a(IModifier modifier, org.anddev.andengine.entity.b entity) {
		BubbleAttachHandler attachHandler = this.bubble.createAttachHandler();
		attachHandler.attach(this.bubble, this.behavior.getGame(), this.preIndex, this.hitCell, this.velocityX, this.velocityY);
	}

	public void b(IModifier modifier, org.anddev.andengine.entity.b entity) {
	}
}
