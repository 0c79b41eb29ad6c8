/*
 * Routes a detected click on a CommonBubbleSprite to its listener's onTriggered. When the listener
 * is null the click is silently dropped.
 */
package com.cyvelix.bubblegame.bubble;

import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;

class CommonBubbleClickListener implements org.anddev.andengine.input.touch.detector.b {

	final CommonBubbleSprite sprite;

	CommonBubbleClickListener(CommonBubbleSprite sprite) {
		this.sprite = sprite;
	}

	@Override
	public void a(ClickDetector pClickDetector, TouchEvent pTouchEvent) {
		if (sprite.listener != null) {
			sprite.listener.onTriggered();
		}
	}
}
