/*
 * Shows the points won by a popped bubble as a floating number. showScorePopup takes a digit
 * entity from the pool, positions it around the given point, sets the text and adds it to this
 * batch. Over one second it moves 10 units up, fades from fully opaque to transparent and runs a
 * colour modifier, and ScoreAnimationListener receives the batch and the entity.
 */
package com.cyvelix.bubblegame.bubblescene;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.MoveByModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.ext.ImageStringEntity;
import org.anddev.andengine.ext.modifier.EntityColorModifier;
import org.anddev.andengine.util.pool.Pool;
import org.anddev.andengine.util.pool.PoolItem;

import com.cyvelix.bubblegame.BubbleApplication;

public class BubbleScoreAnimationBatch extends Entity  {

	private final BubbleScoreAnimationBatch.ScorePool scorePool = new BubbleScoreAnimationBatch.ScorePool(); 

	public void showScorePopup(float x,float y,int pContinueScore) {
		ImageStringEntity score = ((BubbleScoreAnimationBatch.Score) scorePool.d()).getEntity();
		score.c(x - score.b()/2 , y - score.c()/2);
		score.setText(String.valueOf(pContinueScore));
		c(score);
		score.a(new ParallelEntityModifier(new ScoreAnimationListener(this,score)
					,new MoveByModifier(1f,0,-10)
					,new AlphaModifier(1f,1f,0f)
					,new EntityColorModifier(1f,1f,0f,1f,0f,1f,0f)
				));
	}

	/**
	 * Pool of score pop-ups.
	 */
	static class ScorePool extends Pool {
		/**
		 * The pool is created with the sizes 4 and 4, and b creates each new item.
		 */
		ScorePool() {
			super(4, 4);
		}

		@Override
		protected Object b() {
			return new Score();
		}
	}

	/**
	 * One score pop-up: the digits of the points won.
	 */
	static class Score extends PoolItem {
		/**
		 * Each item holds a 20 by 26 digit string made from number_1.png, split into 10 tiles in a
		 * single row, so only the characters in digitChars can be shown.
		 */
		private final ImageStringEntity entity = new ImageStringEntity(20, 26, BubbleApplication.getTiledTexture("number_1.png", 10, 1),
				BubbleApplication.digitChars);

		ImageStringEntity getEntity() {
			return entity;
		}
	}
}
