package org.anddev.andengine.ext;

import org.anddev.andengine.engine.camera.ZoomCamera;

/**
 * This class can do the zooming work for the camera.
 * See also {@link ZoomCamera}.
 */
public class CameraZoomHandler implements org.anddev.andengine.engine.handler.a {

	private final ZoomCamera camera;
	private final float targetZoom;
	private final float zoomStep;
	private CameraZoomListener finishListener;

	/**
	 * @param cam
	 *            the camera to operate
	 * @param targetZoomTimes
	 *            the target zoom factor
	 * @param step
	 *            the step for zooming
	 * @param listener
	 *            the listener for the end of the zooming
	 */
	public CameraZoomHandler(ZoomCamera cam, float targetZoomTimes, float step,
			CameraZoomListener listener) {
		this.camera = cam;
		this.targetZoom = targetZoomTimes;
		// The step sign is fixed once from the camera's value; if that already equals the target,
		// the listener fires on the first frame.
		if (cam.u() < this.targetZoom) {
			this.zoomStep = Math.abs(step);
		} else {
			this.zoomStep = -1 * Math.abs(step);
		}
		this.finishListener = listener;
	}
	
	@Override
	public void l_() {
		// nothing to do
	}
	
	@Override
	public void c_(float pSecondsElapsed) {
		float zoom = this.camera.u();
		// The last step may overshoot: from 1.0 toward 1.25 by 0.1 it ends at 1.3.
		if (this.zoomStep > 0 && zoom < this.targetZoom 
				|| this.zoomStep < 0 && zoom > this.targetZoom) {
			zoom += this.zoomStep;
		} else if (this.finishListener != null) {
			this.finishListener.onCameraZoomed(this);
			this.finishListener = null;
		}
		this.camera.b(zoom);
	}

}
