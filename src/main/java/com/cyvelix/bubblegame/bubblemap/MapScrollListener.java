/*
 * Scroll listener that moves the background's map layer by each scroll distance, adding it to the
 * layer's G and H values and passing the results through clampScrollX and clampScrollY before
 * calling c.
 */
package com.cyvelix.bubblegame.bubblemap;

import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ScrollDetector;

class MapScrollListener implements org.anddev.andengine.input.touch.detector.e {
	final BubbleMapBackground background;

	MapScrollListener(BubbleMapBackground background) {
		this.background = background;
	}

	@Override
	public void a(final ScrollDetector pScrollDetector, final TouchEvent pTouchEvent, final float pDistanceX, final float pDistanceY) {
		final float newX = background.mapLayer.G() + pDistanceX;
		final float newY = background.mapLayer.H() + pDistanceY;

		// Each axis is clamped on its own, so a drag keeps moving along one axis after the other
		// reaches its limit.
		final float clampedX = background.clampScrollX(newX);
		final float clampedY = background.clampScrollY(newY);

		background.mapLayer.c(clampedX, clampedY);
	}
}
