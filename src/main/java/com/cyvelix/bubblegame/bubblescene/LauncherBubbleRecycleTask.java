package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;

/**
 * 泡泡回收任务
 */
class LauncherBubbleRecycleTask implements Runnable {
	
	private final Bubble bubble;
	
	final BubbleLauncher launcher;
	
	LauncherBubbleRecycleTask(BubbleLauncher launcher, Bubble bubble) {
		this.launcher = launcher;
		this.bubble = bubble;
	}
	
	@Override
	public void run() {
		// Detaching comes before recycling, since the pool takes back only detached bubbles.
		bubble.N();
		BubbleApplication.getInstance().getSpritePool().recycle(bubble);
	}
	
}
