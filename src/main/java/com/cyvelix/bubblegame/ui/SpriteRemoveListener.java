/*
 * Animation-end callback for the reverse run that AcornsAnimationListener starts: calls N() on the
 * stored sprite, not on the one the callback receives.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

class SpriteRemoveListener implements org.anddev.andengine.entity.sprite.a
{
	SpriteRemoveListener(AcornsAnimationListener parent, AnimatedSprite animatedSprite)
	{
		this.parent = parent;
		this.sprite = animatedSprite;
	}

	@Override
	public void a(AnimatedSprite animatedSprite)
	{
		sprite.N();
	}

	final AcornsAnimationListener parent;
	private final AnimatedSprite sprite;

}
