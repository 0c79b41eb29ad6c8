/*
 * Runs on onCameraMoved for the 7-second pan to focusPoints[0]. It passes a 1.5-second
 * DelayModifier, with StorySecondPanModifier as its listener, to the scene's a.
 */
package com.cyvelix.bubblegame.story;

import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.ext.CameraMoveHandler;
import org.anddev.andengine.ext.CameraMoveListener;

class StorySecondPanListener implements CameraMoveListener {
	final StoryScene scene;
	StorySecondPanListener(StoryScene scene){
		this.scene = scene;
	}
	@Override
	public void onCameraMoved(CameraMoveHandler handler) {
		scene.a(new DelayModifier(1.5f, new StorySecondPanModifier(this)));
	}	
}
