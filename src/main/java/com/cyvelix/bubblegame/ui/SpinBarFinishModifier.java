/*
 * Modifier-end callback for the spin bar: instead of touching its sprite inside the callback, it
 * hands the engine's a method a SpinBarSpriteRemoveTask, which calls N() on that sprite when run.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class SpinBarFinishModifier extends EntityModifierAdapter
{
	SpinBarFinishModifier(BubbleSpinBar parent, Sprite sprite)
	{
		this.bar = parent;
		this.sprite = sprite;
	}

	@Override
	public void a(IModifier mod, org.anddev.andengine.entity.b entity)
	{
		BubbleApplication.getInstance().getEngine().a(new SpinBarSpriteRemoveTask(this, this.sprite));
	}

	final BubbleSpinBar bar;
	private final Sprite sprite;
}
