/*
 * Handles touches on SpinSwapGuide. It consumes every touch for which event.g() holds and returns
 * false otherwise. When bounds.a accepts the position from event.b() and event.c(), it dismisses
 * the guide and calls spinHud.collectSpinBubble().
 */
package com.cyvelix.bubblegame.guide;

import org.anddev.andengine.ext.TouchAreaListener;
import org.anddev.andengine.input.touch.TouchEvent;

class SpinSwapTouchListener implements TouchAreaListener {
	final SpinSwapGuide guide;
	SpinSwapTouchListener(SpinSwapGuide guide) {
		this.guide = guide;
	}
	@Override
	public boolean onTouchArea(TouchEvent event, float fTouchAreaLocalX, float fTouchAreaLocalY, org.anddev.andengine.a.a localTouchArea) {
		if (event.g()) {
			if (guide.bounds.a(event.b(), event.c())) {
				guide.dismiss();
				guide.spinHud.collectSpinBubble();
			}
			return true;
		}
		return false;
	}
}
