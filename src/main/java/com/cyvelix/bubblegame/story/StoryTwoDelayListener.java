/*
 * Callback for story two's curtain opening. On onFinished it passes a 2-second DelayModifier, with
 * StoryTwoModifier as its listener, to the scene's a.
 */
package com.cyvelix.bubblegame.story;

import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.ext.TransitionCallback;

class StoryTwoDelayListener implements TransitionCallback {
	final StoryScene scene;
	StoryTwoDelayListener(StoryScene scene){
		this.scene = scene;
	}
	@Override
	public void onFinished() {
		this.scene.a(new DelayModifier(2.0f, new StoryTwoModifier(this)));
	}
}
