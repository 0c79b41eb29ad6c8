// A plain stand-in for the AndEngine GLES1 engine interface entity.scene.b (scene touch listener).
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.input.touch.TouchEvent;

public interface b {
	boolean a(Scene pScene, TouchEvent pSceneTouchEvent);
}
