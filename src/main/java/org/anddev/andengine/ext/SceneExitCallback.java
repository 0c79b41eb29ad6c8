/*
 * Runs when an exit transition finishes. It clears the manager's transitioning flag so setScene
 * works again, then shows the scene that was waiting.
 */
package org.anddev.andengine.ext;

import org.anddev.andengine.entity.scene.Scene;

class SceneExitCallback implements TransitionCallback {
	final SceneManager manager;
	private final Scene scene;

	SceneExitCallback(SceneManager sceneManager, Scene scene) {
		this.manager = sceneManager;
		this.scene = scene;
	}

	@Override
	public void onFinished() {
		manager.transitioning = false;
		manager.showScene(this.scene);
	}
}
