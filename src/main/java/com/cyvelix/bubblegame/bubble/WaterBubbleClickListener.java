/*
 * Click listener that forwards each click on a WaterBubble to its callback's onTriggered. When the
 * bubble has no callback set, the click is ignored.
 */
package com.cyvelix.bubblegame.bubble;

import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;
import org.anddev.andengine.input.touch.detector.IClickDetectorListener;

class WaterBubbleClickListener implements IClickDetectorListener {
	final WaterBubble bubble;

	WaterBubbleClickListener(final WaterBubble bubble) {
		this.bubble = bubble;
	}

	@Override
	public void onClick(final ClickDetector pClickDetector, final TouchEvent pTouchEvent) {
		if (bubble.callback != null) {
			bubble.callback.onTriggered();
		}
	}
};
