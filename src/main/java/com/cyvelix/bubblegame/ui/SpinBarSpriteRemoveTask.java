/*
 * Runnable holding one sprite that calls N() on it when run; SpinBarFinishModifier creates it once
 * its modifier ends.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.entity.sprite.Sprite;

class SpinBarSpriteRemoveTask implements Runnable
{
	SpinBarSpriteRemoveTask(SpinBarFinishModifier parent, Sprite sprite)
	{
		this.modifierListener = parent;
		this.sprite = sprite;
	}

	@Override
	public void run()
	{
		this.sprite.N();
	}

	final SpinBarFinishModifier modifierListener;
	private final Sprite sprite;

}
