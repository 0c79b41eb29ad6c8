/*
 * Purchase outcome handler for one shop item: on success it applies the item's prop type to the
 * shop's game and plays buying_item.ogg; when money runs short it shows a NotEnoughMoneyDialog.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.prop.PropAction;
import com.cyvelix.bubblegame.ui.dialog.NotEnoughMoneyDialog;

class PropPurchaseCallback implements PropAction
{
	PropPurchaseCallback(SinglePropShop parent, PropGameEntity propEntity)
	{
		this.shop = parent;
		this.entity = propEntity;
	}

	@Override
	public void onPurchased()
	{
		shop.propManager.applyProp(shop.game, entity.getPropType());
		BubbleApplication.playSound("buying_item.ogg");
	}

	@Override
	public void onNotEnoughMoney()
	{
		new NotEnoughMoneyDialog(null).showDialog();
	}

	final SinglePropShop shop;
	private final PropGameEntity entity;
}
