package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;

class BubbleDropTask implements Runnable {

	final BubbleDropListener listener;
	private final Bubble bubble;

	
	BubbleDropTask(BubbleDropListener listener, Bubble bubble) {
		
		this.listener = listener;
		this.bubble = bubble;
	}
	
	@Override
	public void run() {
		// Detaching comes before recycling, since the pool takes back only detached bubbles.
		bubble.N();
		BubbleApplication.getInstance().getSpritePool().recycle(bubble);
	}

}
