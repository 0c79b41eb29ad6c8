/*
 * Modifier listener for a star on the star level bar: start events do nothing, and on finish the
 * stored sprite gets a half-second move and scale run in parallel.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.entity.modifier.MoveByModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.util.modifier.IModifier;

class StarBounceListener implements org.anddev.andengine.entity.modifier.b
{
	StarBounceListener(StarLevelBar parent, Sprite localSprite)
	{
		this.bar = parent;
		this.sprite = localSprite;
	}

	@Override
	public void b(IModifier modifier, org.anddev.andengine.entity.b item)
	{
	}

	@Override
	public void a(IModifier modifier, org.anddev.andengine.entity.b item)
	{
		// Over 0.5 seconds, moves by GRAVITY (20) on the first axis and 0 on the second, while the
		// scale goes from 1.5 down to 1.
		sprite.a(new ParallelEntityModifier(new MoveByModifier(0.5f, GRAVITY, 0f), new ScaleModifier(0.5f, 1.5f, 1f)));
	}

	final StarLevelBar bar;
	private final Sprite sprite;

	private static final float GRAVITY = 20f;
}
