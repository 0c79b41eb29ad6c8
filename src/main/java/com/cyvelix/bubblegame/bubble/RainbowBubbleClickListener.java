/*
 * Fires the rainbow bubble's callback on a detected click, reading the callback field rather than
 * a listener field, and ignores the click while it is null.
 */
package com.cyvelix.bubblegame.bubble;

import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;

class RainbowBubbleClickListener implements org.anddev.andengine.input.touch.detector.b {

	final RainbowBubble bubble;

	RainbowBubbleClickListener(RainbowBubble sprite) {
		bubble = sprite;
	}

	@Override
	public void a(ClickDetector pClickDetector, TouchEvent pTouchEvent) {
		if (bubble.callback != null) {
			bubble.callback.onTriggered();
		}
	}

}
