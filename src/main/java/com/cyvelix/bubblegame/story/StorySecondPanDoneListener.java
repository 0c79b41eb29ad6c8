/*
 * Runs on onCameraMoved for the 2-second pan to focusPoints[1]. It passes a 1-second
 * DelayModifier, with CurtainFadeModifier as its listener, to the scene's a, which leads to the
 * curtain closing.
 */
package com.cyvelix.bubblegame.story;

import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.ext.CameraMoveHandler;
import org.anddev.andengine.ext.CameraMoveListener;

class StorySecondPanDoneListener implements CameraMoveListener {
	final StorySecondPanModifier modifier;
	StorySecondPanDoneListener(StorySecondPanModifier modifier){
		this.modifier = modifier;
	}
	@Override
	public void onCameraMoved(CameraMoveHandler handler) {
		modifier.panListener.scene.a(new DelayModifier(1.0f, new CurtainFadeModifier(this)));
	}
	
}
