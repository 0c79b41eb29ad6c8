/*
 * Click-detector callback: each a callback calls launcher.shooter.shoot(), ignoring both the
 * detector and the touch event.
 */
package com.cyvelix.bubblegame.bubblescene;

import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;

class LauncherClickListener implements org.anddev.andengine.input.touch.detector.b {

	final BubbleLauncher launcher;
	
	LauncherClickListener(BubbleLauncher launcher) {
		
		this.launcher = launcher;
		
	}
	
	@Override
	public void a(ClickDetector pClickDetector, TouchEvent pSceneTouchEvent) {
		launcher.shooter.shoot();
	}
}
