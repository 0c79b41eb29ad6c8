package org.anddev.andengine.ext;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;

/**
 * A dialog: an entity of the given size that is shown in a scene of its own, pushed as the child
 * scene of the leaf scene. While it is shown it takes every touch of that scene: its registered
 * areas first, then its {@link TouchAreaListener}; an untaken up closes it when
 * {@link #hideOnTouch} is set.
 */
public class AndDialog extends AndviewContainer {

	protected final SceneManager sceneManager;
	protected final Engine engine;
	/**
	 * Whether an up that no area takes closes the dialog.
	 */
	boolean hideOnTouch;
	private Scene scene;

	public AndDialog(SceneManager sceneManager, Engine engine) {
		this(sceneManager, engine, false, 0, 0);
	}

	/**
	 * @param hideOnTouch
	 *            whether an up that no area takes closes the dialog
	 * @param width
	 *            the width of the dialog
	 * @param height
	 *            the height of the dialog
	 */
	public AndDialog(SceneManager sceneManager, Engine engine, boolean hideOnTouch, float width, float height) {
		super(width, height);
		this.sceneManager = sceneManager;
		this.engine = engine;
		this.hideOnTouch = hideOnTouch;
	}

	/**
	 * A shown dialog covers its whole scene, so every touch of the scene reaches it.
	 */
	@Override
	public boolean a(float pSceneX, float pSceneY) {
		return true;
	}

	/**
	 * Shows the dialog in the middle of the camera.
	 */
	public void show(Camera camera) {
		this.show(camera, (camera.i() - this.b()) / 2, (camera.j() - this.c()) / 2);
	}

	/**
	 * Shows the dialog at x, y of the camera.
	 */
	public void show(Camera camera, float x, float y) {
		this.show(camera, x, y, false, false, true);
	}

	/**
	 * Shows the dialog at x, y of the engine's camera.
	 */
	public void show(float x, float y) {
		this.show(this.engine.a(), x, y);
	}

	/**
	 * Shows the dialog at x, y of the camera; the flags are those of
	 * {@link SceneManager#pushScene(Scene, boolean, boolean, boolean)}. A dialog that is shown
	 * already stays as it is.
	 */
	public void show(Camera camera, float x, float y, boolean disablePrevious, boolean disableTouch,
			boolean disableInFront) {
		if (this.scene != null) {
			return;
		}
		this.scene = new CameraSceneWrapper(this, this, camera, x, y);
		this.scene.a(new DialogTouchListener(this, true));
		this.sceneManager.pushScene(this.scene, disablePrevious, disableTouch, disableInFront);
	}

	/**
	 * Closes the dialog: its scene leaves the scene chain.
	 */
	public void dismiss() {
		if (this.scene != null) {
			this.scene.ac();
			this.scene = null;
		}
	}

	/**
	 * @return whether the dialog is shown
	 */
	public boolean isShowing() {
		return this.scene != null;
	}
}
