/*
 * Timer callback that starts the scene's begin effect by calling playBeginEffect each time the
 * timer handler fires.
 */
package com.cyvelix.bubblegame.bubblemap;

import org.anddev.andengine.engine.handler.timer.TimerHandler;

class SceneTimerListener implements org.anddev.andengine.engine.handler.timer.a {
	final BubbleMapScene scene;

	SceneTimerListener(BubbleMapScene scene) {
		this.scene = scene;
	}

	@Override
	public void a(TimerHandler pTimerHandler) {
		scene.playBeginEffect();
	}
}
