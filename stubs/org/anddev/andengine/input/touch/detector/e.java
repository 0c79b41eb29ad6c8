// A plain stand-in for the AndEngine GLES1 engine interface input.touch.detector.e (scroll listener).
package org.anddev.andengine.input.touch.detector;

import org.anddev.andengine.input.touch.TouchEvent;

public interface e {
	void a(ScrollDetector pScrollDetector, TouchEvent pTouchEvent, float pDistanceX, float pDistanceY);
}
