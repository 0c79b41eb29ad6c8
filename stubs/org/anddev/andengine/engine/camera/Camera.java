// Plain stand-in for the AndEngine GLES1 engine class: the camera, a visible area of the scene (draws nothing).
package org.anddev.andengine.engine.camera;

public class Camera {
	private final float mWidth;
	private final float mHeight;
	private float mCenterX;
	private float mCenterY;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mCenterX = pX + pWidth * 0.5f;
		this.mCenterY = pY + pHeight * 0.5f;
	}

	/** Camera width (unzoomed). */
	public float i() {
		return this.mWidth;
	}

	/** Camera height (unzoomed). */
	public float j() {
		return this.mHeight;
	}

	public float getCenterX() {
		return this.mCenterX;
	}

	public float getCenterY() {
		return this.mCenterY;
	}

	/** Sets the centre. */
	public void a(final float pCenterX, final float pCenterY) {
		this.mCenterX = pCenterX;
		this.mCenterY = pCenterY;
	}

	/** The zoom factor; 1 for a plain camera. */
	protected float getZoomFactor() {
		return 1;
	}

	/** Turns a position on a surface of the given size into scene coordinates: {x, y}. */
	public float[] convertSurfaceToScene(final float pSurfaceX, final float pSurfaceY, final int pSurfaceWidth, final int pSurfaceHeight) {
		final float visibleWidth = this.mWidth / this.getZoomFactor();
		final float visibleHeight = this.mHeight / this.getZoomFactor();
		final float sceneX = this.mCenterX - visibleWidth * 0.5f + pSurfaceX / Math.max(1, pSurfaceWidth) * visibleWidth;
		final float sceneY = this.mCenterY - visibleHeight * 0.5f + pSurfaceY / Math.max(1, pSurfaceHeight) * visibleHeight;
		return new float[] { sceneX, sceneY };
	}
}
