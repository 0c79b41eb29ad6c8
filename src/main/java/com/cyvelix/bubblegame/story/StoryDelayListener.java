/*
 * Listener for the 1.5-second DelayModifier that StoryIntroListener creates. Its a and b overrides
 * cast the item and forward it to typed finish and start handlers. The finish handler passes a
 * 2.5-second DelayModifier, with StoryMoveCameraModifier as its listener, to the scene's a.
 */
package com.cyvelix.bubblegame.story;

import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.util.modifier.IModifier;

class StoryDelayListener implements org.anddev.andengine.entity.modifier.b {
	final StoryIntroListener introListener;
	StoryDelayListener(StoryIntroListener introListener){
		this.introListener = introListener;
	}

	@Override
	public void a(IModifier pModifier, Object pItem) {
		// The cast expects an org.anddev.andengine.entity.b item; an item of any other type throws
		// ClassCastException here.
		onModifierFinished(pModifier, (org.anddev.andengine.entity.b) pItem);
	}

	/**
	 * Does nothing, so the start event has no effect.
	 */
	public void onModifierStarted(IModifier pModifier, org.anddev.andengine.entity.b pItem) {

	}

	@Override
	public void b(IModifier pModifier, Object pItem) {
		onModifierStarted(pModifier, (org.anddev.andengine.entity.b) pItem);
	}

	public void onModifierFinished(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		introListener.scene.a(new DelayModifier(2.5f, new StoryMoveCameraModifier(this)));
	}

}
