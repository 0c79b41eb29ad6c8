/*
 * Listener for the 1.5-second delay that StoryPanListener creates. Its a override casts the item
 * and reaches the typed finish handler, which sends the camera to the second focus point. The
 * start handler does nothing.
 */
package com.cyvelix.bubblegame.story;

import org.anddev.andengine.util.modifier.IModifier;

class StoryPanDoneListener implements org.anddev.andengine.entity.modifier.b {
	final StoryPanListener panListener;
	StoryPanDoneListener(StoryPanListener panListener){
		this.panListener = panListener;
	}

	@Override
	public void a(IModifier pModifier, Object pItem) {
		// The cast runs before any handler, so an item that is not an entity.b throws
		// ClassCastException.
		onModifierFinished(pModifier, (org.anddev.andengine.entity.b) pItem);
	}

	public void onModifierStarted(IModifier pModifier, org.anddev.andengine.entity.b pItem) {

	}

	@Override
	public void b(IModifier pModifier, Object pItem) {
		onModifierStarted(pModifier, (org.anddev.andengine.entity.b) pItem);
	}

	public void onModifierFinished(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		panListener.scene.moveToSecondFocus();		
	}
	
}
