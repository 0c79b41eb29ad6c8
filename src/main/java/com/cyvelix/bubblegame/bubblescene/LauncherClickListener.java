package com.cyvelix.bubblegame.bubblescene;

import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;

class LauncherClickListener implements org.anddev.andengine.input.touch.detector.b {

	final BubbleLauncher sthis;
	
	LauncherClickListener(BubbleLauncher pTextureRegion) {
		
		this.sthis = pTextureRegion;
		
	}
	
	@Override
	public void a(ClickDetector pClickDetector, TouchEvent pSceneTouchEvent) {
		// A detected click fires the shot through the launcher's shooter.
		sthis.shooter.shoot();
	}
}
