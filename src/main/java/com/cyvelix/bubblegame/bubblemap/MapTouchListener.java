/*
 * Touch area listener that feeds every touch event to the background's scrollDetector through d
 * and returns false, so the touch is not reported as handled.
 */
package com.cyvelix.bubblegame.bubblemap;

import org.anddev.andengine.ext.TouchAreaListener;
import org.anddev.andengine.input.touch.TouchEvent;

class MapTouchListener implements TouchAreaListener {
	final BubbleMapBackground background;

	MapTouchListener(BubbleMapBackground background) {
		this.background = background;
	}

	@Override
	public boolean onTouchArea(TouchEvent event, float touchAreaLocalX, float touchAreaLocalY, org.anddev.andengine.a.a touchArea) {
		background.scrollDetector.d(event);
		return false;
	}
}
