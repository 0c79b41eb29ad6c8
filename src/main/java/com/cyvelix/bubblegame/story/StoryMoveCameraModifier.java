/*
 * Listener of the 2.5-second DelayModifier that StoryDelayListener creates. Its a override calls
 * panAndZoomCamera on the scene, reached through StoryDelayListener and StoryIntroListener.
 */
package com.cyvelix.bubblegame.story;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class StoryMoveCameraModifier extends EntityModifierAdapter {
	final StoryDelayListener delayListener;
	StoryMoveCameraModifier(StoryDelayListener delayListener){
		this.delayListener = delayListener;
	}
	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		delayListener.introListener.scene.panAndZoomCamera();
	}
	
}
