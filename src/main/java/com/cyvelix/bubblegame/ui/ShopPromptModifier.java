/*
 * When its modifier ends, calls b(false) on the owning entity's promptSprite; the finished
 * modifier and entity passed in are not used.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class ShopPromptModifier extends EntityModifierAdapter
{
	ShopPromptModifier(ShopPromptingEntity parent)
	{
		this.entity = parent;
	}

	@Override
	public void a(IModifier mod, org.anddev.andengine.entity.b entity)
	{
		this.entity.promptSprite.b(false);
	}

	final ShopPromptingEntity entity;
}
