/*
 * Handles taps on SwapBubbleGuide. It consumes every touch for which event.g() holds and returns
 * false for the rest.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleGame;

import org.anddev.andengine.ext.TouchAreaListener;
import org.anddev.andengine.input.touch.TouchEvent;

class SwapBubbleTouchListener implements TouchAreaListener {
	final SwapBubbleGuide guide;
	private final BubbleGame game;
	SwapBubbleTouchListener(SwapBubbleGuide guide, BubbleGame game) {
		this.guide = guide;
		this.game = game;
	}
	@Override
	public boolean onTouchArea(TouchEvent event,
			float fTouchAreaLocalX, float fTouchAreaLocalY,
			org.anddev.andengine.a.a localTouchArea) {
		if(event.g()) {
			// A hit runs guide.dismiss(), then game.onPrizeBubbleTriggered(), then guide.onCompleted(), in that order. Misses are still
			// consumed.
			if (guide.bounds.a(event.b(), event.c())) {
				guide.dismiss();
				
				game.onPrizeBubbleTriggered();
				guide.onCompleted();
			}
			return true;
		}
		return false;
	}
	
}
