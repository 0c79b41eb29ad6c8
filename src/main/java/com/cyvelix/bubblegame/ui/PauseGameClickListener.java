/*
 * Pause button handler for the in-game title bar: plays tap.ogg, then pauses the game reached
 * through the hud's game field.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.widget.AndButton3;

class PauseGameClickListener extends AndButton3.OnClickListener
{
	PauseGameClickListener(BubbleGameTitleHud parent)
	{
		this.hud = parent;
	}

	@Override
	public void onClick(AndButton3 pAndButton)
	{
		BubbleApplication.playSound("tap.ogg");
		hud.game.pause();
	}

	final BubbleGameTitleHud hud;
}
