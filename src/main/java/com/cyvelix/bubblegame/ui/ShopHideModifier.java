/*
 * Modifier-end callback: when its modifier finishes, the shop removes its current view from the
 * scene captured at construction, and the modifier and entity arguments are ignored.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class ShopHideModifier extends EntityModifierAdapter
{
	ShopHideModifier(SinglePropShop parent, Scene scene)
	{
		this.shop = parent;
		this.scene = scene;
	}

	@Override
	public void a(IModifier mod, org.anddev.andengine.entity.b entity)
	{
		this.shop.removeCurrent(this.scene);
	}

	final SinglePropShop shop;
	private final Scene scene;
}
