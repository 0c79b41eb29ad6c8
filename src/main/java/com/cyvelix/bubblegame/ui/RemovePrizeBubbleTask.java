/*
 * Logs the bubble being removed, calls N() on it, then recycles it into the application's sprite
 * pool; unlike PrizeBubbleRemovalTask, it leaves the hud's prize list untouched.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;

import org.anddev.andengine.ext.AndLog;

class RemovePrizeBubbleTask implements Runnable
{
	RemovePrizeBubbleTask(BubblePrizeHud parent, Bubble bubble)
	{
		this.hud = parent;
		this.bubble = bubble;
	}

	@Override
	public void run()
	{
		AndLog.debug("BubblePrizeHud", "remove second bubble sprite!" + "sprite=" + bubble);
		bubble.N();
		BubbleApplication.getInstance().getSpritePool().recycle(bubble);
	}

	final BubblePrizeHud hud;
	private final Bubble bubble;
}
