/*
 * Scene that passes a touch to its superclass while handlesOwnTouch is true, which is the default;
 * otherwise it hands the touch to Z().
 */
package org.anddev.game;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public abstract class GameScene extends Scene {

	private boolean handlesOwnTouch = true;

	@Override
	public boolean a(final TouchEvent pSceneTouchEvent) {
		boolean handled = false;

		if (handlesOwnTouch) {
			handled = super.a(pSceneTouchEvent);
		} else {
			final Scene scene = Z();
			if (scene != null) {
				handled = scene.a(pSceneTouchEvent);
			} else {
				// With no Z() scene, the touch is reported as handled.
				handled = true;
			}
		}
		return handled;
	}

	public GameScene() {
		ab();
		d(true);
	}

}
