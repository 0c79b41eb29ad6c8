// A plain stand-in for the AndEngine GLES1 engine interface IClickDetectorListener, the readable twin of detector.b.
package org.anddev.andengine.input.touch.detector;

import org.anddev.andengine.input.touch.TouchEvent;

public interface IClickDetectorListener extends b {
	void onClick(ClickDetector pClickDetector, TouchEvent pTouchEvent);

	@Override
	default void a(final ClickDetector pClickDetector, final TouchEvent pTouchEvent) {
		onClick(pClickDetector, pTouchEvent);
	}
}
