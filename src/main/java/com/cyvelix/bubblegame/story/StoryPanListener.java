/*
 * Runs on onCameraMoved for the pan to firstFocus (450, 600). It passes a 1.5-second
 * DelayModifier, with StoryPanDoneListener as its listener, to the scene's a.
 */
package com.cyvelix.bubblegame.story;

import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.ext.CameraMoveHandler;
import org.anddev.andengine.ext.CameraMoveListener;

class StoryPanListener implements CameraMoveListener {
	final StoryScene scene;
	StoryPanListener(StoryScene scene){
		this.scene = scene;
	}
	@Override
	public void onCameraMoved(CameraMoveHandler handler) {
		scene.a(new DelayModifier(1.5f, new StoryPanDoneListener(this)));
	}
	
}
