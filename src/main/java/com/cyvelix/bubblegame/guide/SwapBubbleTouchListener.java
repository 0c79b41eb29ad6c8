package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleGame;

import org.anddev.andengine.input.touch.TouchEvent;

class SwapBubbleTouchListener implements org.anddev.andengine.ext.c {
	final SwapBubbleGuide guide;
	private final BubbleGame game;
	SwapBubbleTouchListener(SwapBubbleGuide guide, BubbleGame game) {
		this.guide = guide;
		this.game = game;
	}
	@Override
	public boolean a(TouchEvent event,
			float fTouchAreaLocalX, float fTouchAreaLocalY,
			org.anddev.andengine.a.a localTouchArea) {
		if(event.g()) {
			// A hit runs guide.j(), then game.f(), then guide.h(), in that order. Misses are still
			// consumed.
			if (guide.bounds.a(event.b(), event.c())) {
				guide.j();
				
				game.f();
				guide.h();
			}
			return true;
		}
		return false;
	}
	
}
