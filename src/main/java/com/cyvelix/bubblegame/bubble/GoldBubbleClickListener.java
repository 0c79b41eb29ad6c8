/*
 * Forwards a detected click on a GoldBubble to its listener's onTriggered, and ignores it while no
 * listener is set.
 */
package com.cyvelix.bubblegame.bubble;

import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;

class GoldBubbleClickListener implements org.anddev.andengine.input.touch.detector.b {

	final GoldBubble bubble;

	GoldBubbleClickListener(GoldBubble sprite) {
		bubble = sprite;
	}

	@Override
	public void a(ClickDetector pClickDetector, TouchEvent pTouchEvent) {
		if (bubble.listener != null) {
			bubble.listener.onTriggered();
		}
	}
}
