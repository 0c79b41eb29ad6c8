// Plain stand-in for the AndEngine GLES1 engine class: a camera with a zoom factor around its centre.
package org.anddev.andengine.engine.camera;

public class ZoomCamera extends Camera {
	private float mZoomFactor = 1;

	public ZoomCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	/** Sets the zoom factor (1 shows the whole camera area, 2 half of it around the centre). */
	public void b(final float pZoomFactor) {
		this.mZoomFactor = pZoomFactor;
	}

	/** The zoom factor. */
	public float u() {
		return this.mZoomFactor;
	}

	@Override
	protected float getZoomFactor() {
		return this.mZoomFactor;
	}
}
