package org.anddev.andengine.ext;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;

/**
 * Use this class to make wrap a scene content with a touched area. The touch
 * area can be attached to the scene if need.
 *
 */
public class CommonSceneWrapper extends Scene  {
	private Entity content;
	// the touch-area for the scene.
	private org.anddev.andengine.entity.scene.c touchArea;
	
	/**
	 * @param content
	 *            the content of the scene
	 * @param area
	 *            a area where the entity can be touched
	 * @param x
	 *            the x-position of the content in the scene
	 * @param y
	 *            the y-position of the content in the scene
	 */
	public CommonSceneWrapper(Entity content, org.anddev.andengine.entity.scene.c area, float x, float y) {
		super();
		this.ab();
		this.d(true);
		this.content = content;
		this.touchArea = area;
		this.a(false);
		// A null area is allowed and is then not registered here.
		if (this.touchArea != null)
			this.a(this.touchArea);
		this.content.c(x, y);
	}
	
	/**
	 * @param content
	 *            the content of the scene
	 * @param area
	 *            a area where the entity can be touched
	 */
	public CommonSceneWrapper(Entity content, org.anddev.andengine.entity.scene.c area) {
		// Places the content at 0, 0.
		this(content, area, 0f, 0f);
	}
	
	/**
	 * passes the touch-area to the scene.
	 */
	private void attachTouchArea() {
		this.b(this.touchArea);
	}

	@Override
	public void X() {
		this.attachTouchArea();
	}
	
	/* (non-Javadoc)
	 * @see org.anddev.andengine.entity.scene.Scene#a(javax.microedition.khronos.opengles.GL10, org.anddev.andengine.engine.camera.Camera)
	 */
	@Override
	protected void a(GL10 pGL, Camera pCamera) {
		// The push and pop pair keeps matrix changes made while drawing the content from reaching
		// the rest of the frame.
		pGL.glPushMatrix();
		this.content.b(pGL, pCamera);
		pGL.glPopMatrix();
	}

	@Override
	protected void b_(float pSecondsElapsed) {
		// The content is only held in a field, so it is updated here, after the scene's own
		// update.
		super.b_(pSecondsElapsed);
		this.content.c_(pSecondsElapsed);
	}
	
}
