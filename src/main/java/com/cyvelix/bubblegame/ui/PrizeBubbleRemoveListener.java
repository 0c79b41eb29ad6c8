/*
 * Bubble callback bound to one prize bubble; when triggered, it reports that same bubble to the
 * hud's onPrizeBubbleClicked.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.bubblegame.bubble.BubbleCallback;

class PrizeBubbleRemoveListener implements BubbleCallback
{
	PrizeBubbleRemoveListener(BubblePrizeHud parent, Bubble bubble)
	{
		this.hud = parent;
		this.bubble = bubble;
	}

	@Override
	public void onTriggered()
	{
		hud.onPrizeBubbleClicked(bubble);
	}

	final BubblePrizeHud hud;
	private final Bubble bubble;
}
