/*
 * Timer callback that runs shinePrizeBubble for every index of the hud's prize list, reading the
 * list size fresh on each pass.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.engine.handler.timer.TimerHandler;

class PrizeHudTimerHandler implements org.anddev.andengine.engine.handler.timer.a
{
	PrizeHudTimerHandler(BubblePrizeHud parent)
	{
		this.hud = parent;
	}

	@Override
	public void a(TimerHandler pTimerHandler)
	{
		for (int i = 0; i < hud.prizeBubbles.size(); ++i)
		{
			hud.shinePrizeBubble(i);
		}
	}

	final BubblePrizeHud hud;
}
