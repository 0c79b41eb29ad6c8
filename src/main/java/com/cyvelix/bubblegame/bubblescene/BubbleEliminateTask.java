/*
 * Runnable that, when run, logs the bubble's index, calls N() on the bubble and then recycles it
 * into the application's sprite pool; index is used only in the log line.
 */
package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;

import org.anddev.andengine.ext.AndLog;

class BubbleEliminateTask implements Runnable {

	private final Bubble bubble;
	private final int index;
	final BubbleSpriteBatch batch;
	
	BubbleEliminateTask(final BubbleSpriteBatch batch,int index, Bubble bubble){
		this.batch = batch;
		this.index = index;
		this.bubble = bubble;
	}
	
	@Override
	public void run() {
		if(AndLog.enabled)AndLog.debug("BubbleSpriteBatch","elimate bubble index="+index+",sprite="+bubble);
		bubble.N();
		BubbleApplication.getInstance().getSpritePool().recycle(bubble);
	}
}
