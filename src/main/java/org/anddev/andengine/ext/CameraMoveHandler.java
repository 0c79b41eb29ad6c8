package org.anddev.andengine.ext;

import org.anddev.andengine.engine.camera.ZoomCamera;

/**
 * This class moves the centre of the camera in a straight line to a target,
 * at an even speed over a given time. See also {@link CameraZoomHandler}.
 */
public class CameraMoveHandler implements org.anddev.andengine.engine.handler.a {

	private final ZoomCamera camera;
	private final float fromX;
	private final float fromY;
	private final float targetX;
	private final float targetY;
	private final float duration;
	private float elapsed;
	private CameraMoveListener finishListener;

	/**
	 * @param cam
	 *            the camera to operate; it moves from where its centre is now
	 * @param targetX
	 *            the x of the target centre
	 * @param targetY
	 *            the y of the target centre
	 * @param duration
	 *            the seconds the move takes
	 * @param listener
	 *            the listener for the end of the move
	 */
	public CameraMoveHandler(ZoomCamera cam, float targetX, float targetY, float duration,
			CameraMoveListener listener) {
		this.camera = cam;
		this.fromX = cam.getCenterX();
		this.fromY = cam.getCenterY();
		this.targetX = targetX;
		this.targetY = targetY;
		this.duration = duration;
		this.finishListener = listener;
	}

	@Override
	public void l_() {
		// nothing to do
	}

	@Override
	public void c_(float pSecondsElapsed) {
		this.elapsed += pSecondsElapsed;
		float progress = this.duration > 0 ? Math.min(1f, this.elapsed / this.duration) : 1f;
		this.camera.a(this.fromX + (this.targetX - this.fromX) * progress,
				this.fromY + (this.targetY - this.fromY) * progress);
		// Like the zoom handler, the listener is called once and then dropped.
		if (progress >= 1f && this.finishListener != null) {
			CameraMoveListener listener = this.finishListener;
			this.finishListener = null;
			listener.onCameraMoved(this);
		}
	}

}
