/*
 * Cross-fade between the second and third pictures. Its a override fades story2Sprite from alpha 1
 * to 0 over 0.8 seconds, then has the scene fade story three in over 1.6 seconds. Story two's fade
 * ends at 0.8 s while story three's goes on to 1.6 s.
 */
package com.cyvelix.bubblegame.story;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class StoryThreeModifier extends EntityModifierAdapter {
	final StoryTwoZoomListener listener;
	StoryThreeModifier(StoryTwoZoomListener listener){
		this.listener = listener;
	}
	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		listener.modifier.listener.scene.story2Sprite.a(new AlphaModifier(0.8f, 1f, 0f, new StoryThreeEndModifier(this)));
		listener.modifier.listener.scene.showStoryThree();
	}
	
}
