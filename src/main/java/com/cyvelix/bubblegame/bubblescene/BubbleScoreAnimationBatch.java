package com.cyvelix.bubblegame.bubblescene;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.MoveByModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.ext.ImageStringEntity;
import org.anddev.andengine.ext.modifier.EntityColorModifier;

public class BubbleScoreAnimationBatch extends Entity  {

	private final BubbleScoreAnimationBatch$ScorePool scorePool = new BubbleScoreAnimationBatch$ScorePool(); 

	/**
	 * Shows pContinueScore centred on x, y. Over 1 s the entity rises 10 units and fades from
	 * opaque to clear while its colour changes. Entities come from scorePool.
	 */
	public void showScorePopup(float x,float y,int pContinueScore) {
		ImageStringEntity score = ((BubbleScoreAnimationBatch$Score) scorePool.d()).getEntity();
		score.c(x - score.b()/2 , y - score.c()/2);
		score.a(String.valueOf(pContinueScore));
		c(score);
		score.a(new ParallelEntityModifier(new ScoreAnimationListener(this,score)
					,new MoveByModifier(1f,0,-10)
					,new AlphaModifier(1f,1f,0f)
					,new EntityColorModifier(1f,1f,0f,1f,0f,1f,0f)
				));
	}

}
