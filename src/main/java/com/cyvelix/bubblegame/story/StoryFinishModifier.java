/*
 * Last link of the story chain. Its a override reports completion through the scene's callback,
 * after the 4.5-second hold on story three.
 */
package com.cyvelix.bubblegame.story;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class StoryFinishModifier extends EntityModifierAdapter {
	final StoryThreeDelayModifier listener;
	StoryFinishModifier(StoryThreeDelayModifier listener){
		this.listener = listener;
	}
	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		// The callback may be null; the story then ends without telling anyone.
		if(listener.scene.callback != null){
			listener.scene.callback.onStoryFinished(listener.scene);
		}
	}

}
