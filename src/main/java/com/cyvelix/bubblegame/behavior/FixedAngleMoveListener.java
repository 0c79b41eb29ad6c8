/*
 * Wraps the landing listener for the final move. When the move ends, it first hands the engine a
 * MoveRemoveTask for the moved bubble, then forwards the same modifier and entity to the wrapped
 * listener.
 */
package com.cyvelix.bubblegame.behavior;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;

import org.anddev.andengine.util.modifier.IModifier;

class FixedAngleMoveListener implements org.anddev.andengine.entity.modifier.b {
	final FixedAngleBehavior behavior;
	private final org.anddev.andengine.entity.modifier.b listener;

	private final Bubble bubble;

	FixedAngleMoveListener(FixedAngleBehavior behavior, org.anddev.andengine.entity.modifier.b listener, Bubble bubble) {
		this.behavior = behavior;
		this.listener = listener;
		this.bubble = bubble;
	}

	/**
	 * Queuing comes before forwarding, so the attach handler runs within this same callback.
	 */
	public void a(IModifier modifier, org.anddev.andengine.entity.b entity) {
		BubbleApplication.getInstance().getEngine().a(new MoveRemoveTask(this, bubble));
		this.listener.a(modifier, entity);
	}

	public void b(IModifier modifier, org.anddev.andengine.entity.b entity) {
	}
}
