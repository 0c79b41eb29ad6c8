package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;

class BubbleRemoveTask implements Runnable {

	final BubbleRemoveListener sthis;
	private final Bubble bubble;

	BubbleRemoveTask(BubbleRemoveListener pTextureRegion, Bubble bubble) {
		
		this.sthis = pTextureRegion;
		this.bubble = bubble;
	}
	
	@Override
	public void run() {
		// Reset comes before recycling, so the pool never holds a bubble in its removed state.
		bubble.reset();
		BubbleApplication.getInstance().getSpritePool().recycle(bubble);
	}

}
