// A plain stand-in for the AndEngine GLES1 engine interface entity.scene.c (ITouchArea).
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.input.touch.TouchEvent;

public interface c {
	/** Whether the point, in scene coordinates, lies in the area. */
	boolean a(float pSceneX, float pSceneY);

	/** The area was touched; true when handled. */
	boolean a(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);

	float[] h(float pSceneX, float pSceneY);
}
