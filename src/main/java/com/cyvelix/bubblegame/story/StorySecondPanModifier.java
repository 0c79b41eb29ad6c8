/*
 * Its a override moves the camera to focusPoints[1], (370, 200), over 2 seconds instead of the
 * default 7. StorySecondPanDoneListener is passed so the curtain close follows.
 */
package com.cyvelix.bubblegame.story;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class StorySecondPanModifier extends EntityModifierAdapter {
	final StorySecondPanListener panListener;
	StorySecondPanModifier(StorySecondPanListener panListener){
		this.panListener = panListener;
	}
	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		panListener.scene.moveCamera(StoryScene.focusPoints[1][0], StoryScene.focusPoints[1][1], 2f,new StorySecondPanDoneListener(this));
	}
}
