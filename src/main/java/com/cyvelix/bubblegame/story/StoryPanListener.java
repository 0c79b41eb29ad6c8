package com.cyvelix.bubblegame.story;

import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.ext.CameraMoveHandler;

/**
 * When the first pan ends, waits 1.5 s before panning to the second focus.
 */
class StoryPanListener implements org.anddev.andengine.ext.f {
	final StoryScene scene;
	StoryPanListener(StoryScene scene){
		this.scene = scene;
	}
	@Override
	public void a(CameraMoveHandler handler) {
		scene.a(new DelayModifier(1.5f, new StoryPanDoneListener(this)));
	}
	
}
