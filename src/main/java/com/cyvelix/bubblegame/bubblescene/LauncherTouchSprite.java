/*
 * Sprite that passes every touch event it gets to the launcher's clickDetector through d(...),
 * ignoring the local touch coordinates. It returns true for each event, whatever the detector does
 * with it.
 */
package com.cyvelix.bubblegame.bubblescene;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class LauncherTouchSprite extends Sprite {

	final BubbleLauncher launcher;
	
	LauncherTouchSprite(BubbleLauncher launcher, float pX, float pY, float pWidth,
			float pHeight, TextureRegion pTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		
		this.launcher = launcher;
	}
	
	
	@Override
	public boolean a(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		launcher.clickDetector.d(pSceneTouchEvent);
		return true;
	}

}
