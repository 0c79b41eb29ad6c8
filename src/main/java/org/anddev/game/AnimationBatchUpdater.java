/*
 * Forwards engine ticks and resets to the sprites of one batch. The batch's pending list is read
 * again on every call, and its sprites are visited in list order.
 */
package org.anddev.game;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.sprite.BaseSprite;

class AnimationBatchUpdater implements IUpdateHandler{
	
	final AnimationBatch batch;
	
	AnimationBatchUpdater(final AnimationBatch batch){
		
		this.batch = batch;
	}
	
	public void onUpdate(final float pSecondsElapsed){
		
		// This cast only works while pendingSprites really is an ArrayList; any other list type
		// throws a ClassCastException here.
		ArrayList<BaseSprite> pendingSprites = (ArrayList<BaseSprite>) batch.pendingSprites;
		for(BaseSprite sprite:pendingSprites){
			
			sprite.onUpdate(pSecondsElapsed);
		}
	}
	
	public void reset(){
		
		ArrayList<BaseSprite> pendingSprites = (ArrayList<BaseSprite>) batch.pendingSprites;
		for(BaseSprite sprite:pendingSprites){
			
			sprite.reset();
		}
	}
}
