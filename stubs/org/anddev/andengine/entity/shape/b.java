// A plain stand-in for the AndEngine GLES1 engine interface entity.shape.b (shape touch listener).
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.input.touch.TouchEvent;

public interface b {
	boolean a(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY, Shape pShape);
}
