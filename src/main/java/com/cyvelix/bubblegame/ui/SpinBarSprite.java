/*
 * Touchable sprite of the spin bar: a qualifying touch while shooting is allowed either reports a
 * full bar to the spin listener, when one is set, or calls bindBilling.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class SpinBarSprite extends Sprite
{
	SpinBarSprite(BubbleSpinBar parent, float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion)
	{
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		this.bar = parent;
	}

	@Override
	public boolean a(TouchEvent touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		if (touchEvent.g() && bar.game.getGameState().canShoot())
		{
			if (this.bar.isFull())
			{
				if (this.bar.spinListener != null)
				{
					this.bar.spinListener.onSpinResult(true);
				}
			}
			else
			{
				// When the bar is not full, bindBilling is called instead and the spin listener is
				// not told.
				this.bar.bindBilling();
			}
		}
		// Every touch is reported as handled, including touches that do nothing.
		return true;
	}
	final BubbleSpinBar bar;
}
