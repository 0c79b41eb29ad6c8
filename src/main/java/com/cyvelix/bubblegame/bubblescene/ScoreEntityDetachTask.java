/*
 * Runnable that calls N() on the score text entity it was built with, and does nothing else.
 */
package com.cyvelix.bubblegame.bubblescene;

import org.anddev.andengine.ext.ImageStringEntity;

class ScoreEntityDetachTask implements Runnable{
	
	private final ImageStringEntity entity;
	final ScoreAnimationListener scoreListener;
	
	ScoreEntityDetachTask(final ScoreAnimationListener listener,final ImageStringEntity entity){
		this.scoreListener = listener;
		this.entity = entity;
	}

	@Override
	public void run() {
		entity.N();
	}
	
}
