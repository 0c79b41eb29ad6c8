/*
 * Runnable that passes its sprite to d on the owning PropPriceEntity's iconContainer when run.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.entity.sprite.Sprite;

class SpriteRemovalTask implements Runnable
{
	SpriteRemovalTask(PropPriceEntity parent, Sprite sprite)
	{
		this.owner = parent;
		this.sprite = sprite;
	}

	@Override
	public void run()
	{
		owner.iconContainer.d(sprite);
	}

	final PropPriceEntity owner;
	private final Sprite sprite;
}
