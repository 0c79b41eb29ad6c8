/*
 * Listener of story two's 0.8-second fade-out. Its a override does not touch the sprite itself; it
 * hands a StoryFinishRunnable, which calls N on story2Sprite, to the engine's a.
 */
package com.cyvelix.bubblegame.story;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class StoryThreeEndModifier extends EntityModifierAdapter {
	final StoryThreeModifier listener;
	StoryThreeEndModifier(StoryThreeModifier listener){
		this.listener = listener;
	}
	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		BubbleApplication.getInstance().getEngine().a(new StoryFinishRunnable(this));
	}
	
}
