/*
 * Runs on onCameraZoomed for story two's zoom. It passes the handler to the scene's b, then passes
 * a 2.5-second DelayModifier, with StoryThreeModifier as its listener, to the scene's a, which
 * starts the cross-fade.
 */
package com.cyvelix.bubblegame.story;

import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.ext.CameraZoomHandler;
import org.anddev.andengine.ext.CameraZoomListener;

class StoryTwoZoomListener implements CameraZoomListener{
final StoryTwoModifier modifier;
	
	StoryTwoZoomListener(StoryTwoModifier modifier){
		this.modifier = modifier;
	}

	@Override
	public void onCameraZoomed(CameraZoomHandler handler) {
		this.modifier.listener.scene.b(handler);
		this.modifier.listener.scene.a(new DelayModifier(2.5f,new StoryThreeModifier(this)));
		
	}
}
