package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;

/**
 * 泡泡回收任务
 */
class LauncherBubbleRecycleTask implements Runnable {
	
	private final Bubble bubble;
	
	final BubbleLauncher sthis;
	
	LauncherBubbleRecycleTask(BubbleLauncher pTextureRegion, Bubble bubble) {
		this.sthis = pTextureRegion;
		this.bubble = bubble;
	}
	
	@Override
	public void run() {
		// Reset comes before recycling, so the next obtain from the pool gets a clean bubble.
		bubble.reset();
		BubbleApplication.getInstance().getSpritePool().recycle(bubble);
	}
	
}
