package org.anddev.andengine.ext;

/**
 * This shall be called back after the zooming finished.
 * 
 *
 */
public interface CameraZoomListener {

	/**
	 * Called at most once per handler; the handler drops the listener after firing.
	 */
	public void onCameraZoomed(CameraZoomHandler handler);
	
}
