/*
 * Runnable that holds one sprite and the SpriteRemoveModifier that created it. run calls N on that
 * sprite, and the modifier hands this task to the engine.
 */
package com.cyvelix.bubblegame;

import org.anddev.andengine.entity.sprite.BaseSprite;

class SpriteDetachTask implements Runnable
{
	final SpriteRemoveModifier owner;
	private final BaseSprite sprite;

	SpriteDetachTask(SpriteRemoveModifier spriteRemoveModifier, BaseSprite sprite)
	{
		this.owner = spriteRemoveModifier;
		this.sprite = sprite;
	}

	@Override
	public void run()
	{
		sprite.N();
	}
}
