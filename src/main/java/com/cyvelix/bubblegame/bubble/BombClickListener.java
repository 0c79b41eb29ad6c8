/*
 * Forwards a detected click on a BombBubble to its listener's onTriggered, and drops the click
 * while no listener is set.
 */
package com.cyvelix.bubblegame.bubble;

import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;

class BombClickListener implements org.anddev.andengine.input.touch.detector.b {

	final BombBubble bubble;

	BombClickListener(BombBubble sprite) {
		bubble = sprite;
	}

	@Override
	public void a(ClickDetector pClickDetector, TouchEvent pTouchEvent) {
		if (bubble.listener != null) {
			bubble.listener.onTriggered();
		}
	}
}
