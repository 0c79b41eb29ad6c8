/*
 * Callback for the first curtain opening. On onFinished it passes a 1.5-second DelayModifier, with
 * StoryDelayListener as its listener, to the scene's a.
 */
package com.cyvelix.bubblegame.story;

import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.ext.TransitionCallback;

class StoryIntroListener implements TransitionCallback {
	final StoryScene scene;
	StoryIntroListener(StoryScene scene){
		this.scene = scene;
	}
	@Override
	public void onFinished() {
		scene.a(new DelayModifier(1.5f,new StoryDelayListener(this)));
	}

}
