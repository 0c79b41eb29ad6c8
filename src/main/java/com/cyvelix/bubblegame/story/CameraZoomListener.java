/*
 * Zoom callback that only passes its handler to the scene's b and starts no further story step.
 */
package com.cyvelix.bubblegame.story;

import org.anddev.andengine.ext.CameraZoomHandler;

class CameraZoomListener implements org.anddev.andengine.ext.CameraZoomListener {
	final StoryScene scene;
	CameraZoomListener(StoryScene scene){
		this.scene = scene;
	}

	@Override
	public void onCameraZoomed(CameraZoomHandler handler) {
		this.scene.b(handler);
	}
}
