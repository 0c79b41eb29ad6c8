// A plain stand-in for the AndEngine GLES1 engine interface input.touch.detector.b (click listener).
package org.anddev.andengine.input.touch.detector;

import org.anddev.andengine.input.touch.TouchEvent;

public interface b {
	void a(ClickDetector pClickDetector, TouchEvent pTouchEvent);
}
