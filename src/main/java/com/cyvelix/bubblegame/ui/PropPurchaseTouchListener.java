/*
 * Touch handler for one prop item in the shop: a qualifying touch buys the item with its own type,
 * currency and price, then removes the current shop view and notifies the shop's listener if one
 * is set.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ext.TouchAreaListener;
import org.anddev.andengine.input.touch.TouchEvent;

class PropPurchaseTouchListener implements TouchAreaListener
{
	PropPurchaseTouchListener(SinglePropShop parent, PropGameEntity propEntity, Scene scene)
	{
		this.shop = parent;
		this.entity = propEntity;
		this.scene = scene;
	}

	@Override
	public boolean onTouchArea(TouchEvent touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY, org.anddev.andengine.a.a touchArea)
	{
		boolean result = false;
		// Only events for which g() is true do anything; all others return false, so this handler
		// does not claim them.
		if (touchEvent.g())
		{
			// The purchase outcome arrives through the callback that createCallback builds for
			// this entity, separate from the removal and notification that follow.
			this.shop.propManager.buyProp(entity.getPropType(), entity.getPriceType(), entity.getPrice(), this.shop.createCallback(entity));
			this.shop.removeCurrent(scene);
			if (this.shop.listener != null)
			{
				this.shop.listener.onPanelAction();
			}
			result = true;
		}
		return result;
	}

	final SinglePropShop shop;
	private final PropGameEntity entity;
	private final Scene scene;

}
