package com.cyvelix.bubblegame.story;

import org.anddev.andengine.entity.modifier.DelayModifier;

/**
 * First link after the curtain step: waits 1.5 s, then StoryDelayListener runs.
 */
class StoryIntroListener implements org.anddev.andengine.ext.e {
	final StoryScene scene;
	StoryIntroListener(StoryScene scene){
		this.scene = scene;
	}
	@Override
	public void a() {
		scene.a(new DelayModifier(1.5f,new StoryDelayListener(this)));
	}

}
