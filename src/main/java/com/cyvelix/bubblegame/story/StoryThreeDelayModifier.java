/*
 * Listener of story three's 1.6-second fade-in. Its a override passes a 4.5-second DelayModifier,
 * with StoryFinishModifier as its listener, to the scene's a, holding the last picture before the
 * finish.
 */
package com.cyvelix.bubblegame.story;

import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class StoryThreeDelayModifier extends EntityModifierAdapter {
	final StoryScene scene;
	StoryThreeDelayModifier(StoryScene scene){
		this.scene = scene;
	}
	
	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		scene.a(new DelayModifier(4.5f, new StoryFinishModifier(this)));
	}
	
}
