/*
 * Forwards a detected click on a LaserBubble to its listener's onTriggered, and ignores the click
 * while no listener is set.
 */
package com.cyvelix.bubblegame.bubble;

import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;

class LaserBubbleClickListener implements org.anddev.andengine.input.touch.detector.b {

	final LaserBubble bubble;

	LaserBubbleClickListener(LaserBubble sprite) {
		bubble = sprite;
	}

	@Override
	public void a(ClickDetector pClickDetector, TouchEvent pTouchEvent) {
		if (bubble.listener != null) {
			bubble.listener.onTriggered();
		}
	}
}
