/*
 * Chains two animation-end callbacks: when the first animation finishes, this listener calls
 * b(true) on the companion sprite and starts a second run, whose own end is handled by
 * SpriteRemoveListener.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;

class AcornsAnimationListener implements org.anddev.andengine.entity.sprite.a
{
	AcornsAnimationListener(AcornsPanel parent, Sprite sprite, AnimatedSprite animatedSprite)
	{
		this.panel = parent;
		this.sprite = sprite;
		this.animatedSprite = animatedSprite;
	}

	@Override
	public void a(AnimatedSprite animatedSprite)
	{
		sprite.b(true);
		// Frames 3, 2, 1, 0 play in reverse order at 40 each, 160 in total per pass.
		this.animatedSprite.a(new long[] { 40, 40, 40, 40 }, new int[] { 3, 2, 1, 0 }, 0, new SpriteRemoveListener(this, this.animatedSprite));
	}

	final AcornsPanel panel;
	private final Sprite sprite;
	private final AnimatedSprite animatedSprite;

}
