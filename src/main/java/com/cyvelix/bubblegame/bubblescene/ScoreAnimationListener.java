/*
 * Modifier listener for a floating score text: a forwards to onScoreAnimationFinished, which gives
 * the engine a ScoreEntityDetachTask so N() is called on the text entity later, while b goes to an
 * empty start hook.
 */
package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.ImageStringEntity;
import org.anddev.andengine.util.modifier.IModifier;

class ScoreAnimationListener implements org.anddev.andengine.entity.modifier.b{

	private final ImageStringEntity entity;
	final BubbleScoreAnimationBatch batch;
	
	ScoreAnimationListener(BubbleScoreAnimationBatch batch,final ImageStringEntity entity){
		this.batch = batch;
		this.entity = entity;
	}

	@Override
	public void a(IModifier p, Object item) {
		// The item is cast to the entity type; any other object throws ClassCastException.
		onScoreAnimationFinished(p, (org.anddev.andengine.entity.b) item);
	}

	@Override
	public void b(IModifier p, Object item) {
		onScoreAnimationStarted(p, (org.anddev.andengine.entity.b) item);
	}
	
	public void onScoreAnimationStarted(IModifier p, org.anddev.andengine.entity.b item) {
		
	}

	public void onScoreAnimationFinished(IModifier p, org.anddev.andengine.entity.b item) {
		BubbleApplication.getInstance().getEngine().a(new ScoreEntityDetachTask(this,entity));
	}
}
