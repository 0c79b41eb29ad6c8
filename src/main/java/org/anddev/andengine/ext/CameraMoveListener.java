package org.anddev.andengine.ext;

/**
 * This can be called back after the camera animation finished
 * 
 */
public interface CameraMoveListener {

	/**
	 * Receives the finished handler, so one listener can serve several handlers.
	 */
	public void onCameraMoved(CameraMoveHandler handler);
	
}
