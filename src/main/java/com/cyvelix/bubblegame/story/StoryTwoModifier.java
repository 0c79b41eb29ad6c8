/*
 * Its a override starts two handlers at once. One pans the camera from startPosition to (384,
 * 640), the centre of the 768x1280 pictures, over 7 seconds. The other is a CameraZoomHandler with
 * arguments 1 and .01. The zoom's StoryTwoZoomListener continues the story, while the pan's
 * listener only calls b.
 */
package com.cyvelix.bubblegame.story;

import org.anddev.andengine.ext.CameraMoveHandler;
import org.anddev.andengine.ext.CameraZoomHandler;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class StoryTwoModifier extends EntityModifierAdapter {
	final StoryTwoDelayListener listener;
	StoryTwoModifier(StoryTwoDelayListener listener){
		this.listener = listener;
	}
	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		final CameraMoveHandler handler = new CameraMoveHandler(listener.scene.getCamera(), 384f, 640f, 7f, new StoryTwoPanListener(this));
		this.listener.scene.a(handler);
		this.listener.scene.a(new CameraZoomHandler(this.listener.scene.getCamera(), 1f, .01f, new StoryTwoZoomListener(this)));
	}
	
}
