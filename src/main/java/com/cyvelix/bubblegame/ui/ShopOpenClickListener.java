/*
 * Opens the in-game prop shop, but only while the game state allows shooting: plays tap.ogg,
 * builds the pause scene, then shows the shop dialog.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.ui.dialog.GamePropShopDialog;

import org.anddev.andengine.ext.widget.AndButton3;

class ShopOpenClickListener extends AndButton3.OnClickListener
{
	ShopOpenClickListener(BubbleGameTitleHud parent)
	{
		this.hud = parent;
	}

	@Override
	public void onClick(AndButton3 pAndButton)
	{
		if (hud.game.getGameState().canShoot())
		{
			BubbleApplication.playSound("tap.ogg");
			hud.game.getBubbleScene().buildPauseScene();
			// The dialog is created once per hud, for the game's level at that moment, and reused
			// on later clicks.
			if (hud.shopDialog == null)
			{
				hud.shopDialog = new GamePropShopDialog(hud.game, hud.game.getLevel());
			}
			hud.shopDialog.showShop();
		}
	}

	final BubbleGameTitleHud hud;
}
