// A plain stand-in for the AndEngine GLES1 engine class ClickDetector: a down then an up within 200 ms is a click.
package org.anddev.andengine.input.touch.detector;

import org.anddev.andengine.input.touch.TouchEvent;

public class ClickDetector {
	private static final long MAX_CLICK_MS = 200;

	private final b listener;
	private long downTime = Long.MIN_VALUE;

	public ClickDetector(final b pListener) {
		this.listener = pListener;
	}

	/** Feeds an event; true for down and up events. */
	public boolean d(final TouchEvent pTouchEvent) {
		if (pTouchEvent.f()) {
			this.downTime = pTouchEvent.getTime();
			return true;
		}
		if (pTouchEvent.g()) {
			final boolean click = this.downTime != Long.MIN_VALUE && pTouchEvent.getTime() - this.downTime <= MAX_CLICK_MS;
			this.downTime = Long.MIN_VALUE;
			if (click) {
				this.listener.a(this, pTouchEvent);
			}
			return true;
		}
		return false;
	}
}
