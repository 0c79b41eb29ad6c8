/*
 * End callback for the shine effect that PrizeBubbleAnimTask starts: calls b(true) on the bubble,
 * reversing the task's earlier b(false) call.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.bubble.Bubble;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

class PrizeBubbleAnimListener implements org.anddev.andengine.entity.sprite.a
{
	PrizeBubbleAnimListener(PrizeBubbleAnimTask parent, Bubble bubble)
	{
		this.task = parent;
		this.bubble = bubble;
	}

	@Override
	public void a(AnimatedSprite animatedSprite)
	{
		this.bubble.b(true);
	}

	final PrizeBubbleAnimTask task;
	private final Bubble bubble;
}
