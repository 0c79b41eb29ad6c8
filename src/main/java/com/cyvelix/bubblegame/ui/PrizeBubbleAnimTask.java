/*
 * Runs one shine pass on the prize bubble at the stored index: calls b(false) on it, plays a 124
 * by 124 shine effect at the point hud.g returns, and lets PrizeBubbleAnimListener call b(true)
 * when the effect ends.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.bubble.Bubble;

class PrizeBubbleAnimTask implements Runnable
{
	PrizeBubbleAnimTask(BubblePrizeHud parent, int index)
	{
		this.hud = parent;
		this.index = index;
	}

	@Override
	public void run()
	{
		Bubble bubble = hud.prizeBubbles.get(index);
		if (bubble != null)
		{
			bubble.b(false);
			float[] sceneCenterCoordinates = hud.g(bubble.G() + bubble.b() / 2, bubble.H() + bubble.c() / 2);
			hud.game.getBubbleScene().getShineEffect().playEffect(sceneCenterCoordinates[0], sceneCenterCoordinates[1], 124.0F, 124.0F, new PrizeBubbleAnimListener(this, bubble));
		}
	}

	final BubblePrizeHud hud;
	private final int index;
}
