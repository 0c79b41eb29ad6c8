// A plain stand-in for the AndEngine GLES1 engine class ScrollDetector: reports the distance moved since the previous event.
package org.anddev.andengine.input.touch.detector;

import org.anddev.andengine.input.touch.TouchEvent;

public class ScrollDetector {
	private final e listener;
	private boolean down;
	private float lastX, lastY;

	public ScrollDetector(final e pListener) {
		this.listener = pListener;
	}

	/** Feeds an event; a move or the final up after a down reports the distance since the previous event. */
	public boolean d(final TouchEvent pTouchEvent) {
		final float x = pTouchEvent.b();
		final float y = pTouchEvent.c();
		if (pTouchEvent.f()) {
			this.down = true;
		} else if (!this.down) {
			return false;
		} else if (pTouchEvent.h() || pTouchEvent.g()) {
			final float dx = x - this.lastX;
			final float dy = y - this.lastY;
			if (dx != 0 || dy != 0) {
				this.listener.a(this, pTouchEvent, dx, dy);
			}
			this.down = !pTouchEvent.g();
		} else {
			this.down = false;
		}
		this.lastX = x;
		this.lastY = y;
		return true;
	}
}
