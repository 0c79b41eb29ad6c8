/*
 * Detaches one prize bubble: drops it from the hud's prize list, passes it to hud.d, and only then
 * recycles it into the application's sprite pool for reuse.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;

class PrizeBubbleRemovalTask implements Runnable
{
	PrizeBubbleRemovalTask(BubblePrizeHud parent, Bubble bubble)
	{
		this.hud = parent;
		this.bubble = bubble;
	}

	@Override
	public void run()
	{
		hud.prizeBubbles.remove(bubble);
		hud.d(bubble);
		BubbleApplication.getInstance().getSpritePool().recycle(bubble);
	}

	final BubblePrizeHud hud;
	private final Bubble bubble;
}
