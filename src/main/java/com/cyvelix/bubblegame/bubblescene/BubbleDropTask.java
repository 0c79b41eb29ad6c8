package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;

class BubbleDropTask implements Runnable {

	final BubbleDropListener sthis;
	private final Bubble bubble;

	
	BubbleDropTask(BubbleDropListener pTextureRegion, Bubble bubble) {
		
		this.sthis = pTextureRegion;
		this.bubble = bubble;
	}
	
	@Override
	public void run() {
		// Reset comes before recycling, so the pool never holds a bubble in its dropped state.
		bubble.reset();
		BubbleApplication.getInstance().getSpritePool().recycle(bubble);
	}

}
