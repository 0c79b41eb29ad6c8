package com.cyvelix.bubblegame.bubblemap;

import org.anddev.andengine.ext.AndLog;

class HappyPlayPurchaseTask implements Runnable {
	final BubbleMapScene scene;

	HappyPlayPurchaseTask(BubbleMapScene scene) {
		this.scene = scene;
	}
	
	@Override
	public void run() {
		// Logs only when AndLog.enabled is true, then hands happyPanel to the scene.
		if (AndLog.enabled) AndLog.debug("BubbleMapScene", "buyHappyPlay");

		scene.b((org.anddev.andengine.entity.scene.c) scene.happyPanel);
		scene.d(scene.happyPanel);
	}
}
