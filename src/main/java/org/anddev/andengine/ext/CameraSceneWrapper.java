package org.anddev.andengine.ext;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;

/**
 * The camera twin of {@link CommonSceneWrapper}: a scene without background that shows a content
 * at a place in the camera's view, with a touch area if one is given. The content is attached to
 * the scene, so it is updated and drawn with it.
 */
public class CameraSceneWrapper extends Scene {

	/**
	 * @param content
	 *            the content of the scene
	 * @param area
	 *            a area where the entity can be touched, may be <code>null</code>
	 * @param camera
	 *            the camera whose view the position is taken in
	 * @param x
	 *            the x-position of the content from the left of the camera's view
	 * @param y
	 *            the y-position of the content from the top of the camera's view
	 */
	public CameraSceneWrapper(Entity content, org.anddev.andengine.entity.scene.c area, Camera camera, float x,
			float y) {
		super();
		this.ab();
		this.d(true);
		this.a(false);
		if (area != null)
			this.a(area);
		content.c(camera.getCenterX() - camera.i() / 2 + x, camera.getCenterY() - camera.j() / 2 + y);
		this.c(content);
	}
}
