/*
 * Bubble callback that forwards a prize-bubble trigger to the game only while the game state
 * allows shooting; otherwise the trigger is dropped.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.bubble.BubbleCallback;

class PrizeBubbleEventListener implements BubbleCallback
{
	PrizeBubbleEventListener(BubblePrizeHud parent)
	{
		this.hud = parent;
	}

	@Override
	public void onTriggered()
	{
		if (hud.game.getGameState().canShoot())
		{
			hud.game.onPrizeBubbleTriggered();
		}
	}

	final BubblePrizeHud hud;
}
