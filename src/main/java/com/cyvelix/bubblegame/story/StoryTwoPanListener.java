/*
 * Pan callback for story two that only passes its handler to the scene's b. StoryTwoZoomListener
 * continues the story instead.
 */
package com.cyvelix.bubblegame.story;

import org.anddev.andengine.ext.CameraMoveHandler;
import org.anddev.andengine.ext.CameraMoveListener;

class StoryTwoPanListener implements CameraMoveListener {

	final StoryTwoModifier modifier;
	StoryTwoPanListener(StoryTwoModifier modifier){
		this.modifier = modifier;
	}
	@Override
	public void onCameraMoved(CameraMoveHandler handler) {
		this.modifier.listener.scene.b(handler);
	}

}
