/*
 * Modifier-end callback bound to one shop item: when the modifier finishes, it asks the shop to
 * scheduleRemove that item instead of removing it on the spot.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class ShopRemoveModifier extends EntityModifierAdapter
{
	ShopRemoveModifier(SinglePropShop parent, PropGameEntity item)
	{
		this.shop = parent;
		this.entity = item;
	}

	@Override
	public void a(IModifier mod, org.anddev.andengine.entity.b entity)
	{
		this.shop.scheduleRemove(this.entity);
	}

	final SinglePropShop shop;
	private final PropGameEntity entity;
}
