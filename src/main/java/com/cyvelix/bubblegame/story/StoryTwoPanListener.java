package com.cyvelix.bubblegame.story;

import org.anddev.andengine.ext.CameraMoveHandler;

/**
 * The pan end only returns the handler to the scene; nothing chains from it.
 */
class StoryTwoPanListener implements org.anddev.andengine.ext.f {

	final StoryTwoModifier modifier;
	StoryTwoPanListener(StoryTwoModifier modifier){
		this.modifier = modifier;
	}
	@Override
	public void a(CameraMoveHandler handler) {
		this.modifier.listener.scene.b(handler);
	}

}
