/*
 * Runnable queued by the bubble animation listener once a bubble's modifier finishes; it logs,
 * calls N() on the bubble and recycles it into the sprite pool, the same two steps the eliminate
 * task takes.
 */
package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;

import org.anddev.andengine.ext.AndLog;

class ReplacedBubbleRemoveTask implements Runnable{
	
	private final Bubble bubble;
	final BubbleAnimationListener listener;

	ReplacedBubbleRemoveTask(final BubbleAnimationListener listener,final Bubble bubble){
		this.listener = listener;
		this.bubble = bubble;
	}
	
	@Override
	public void run() {
		if(AndLog.enabled)AndLog.debug("BubbleSpriteBatch","remove replaced bubble!bubble="+bubble);
		bubble.N();
		BubbleApplication.getInstance().getSpritePool().recycle(bubble);
	}
	
}
