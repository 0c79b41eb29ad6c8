/*
 * Callback for a scene touch event on an area, returning a boolean result.
 */
package org.anddev.andengine.ext;

import org.anddev.andengine.input.touch.TouchEvent;

public interface TouchAreaListener {
	boolean onTouchArea(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY, org.anddev.andengine.a.a pArea);
}
