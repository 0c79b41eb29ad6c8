/*
 * Runs when the shine effect of a grade change ends. It adds the bird's current sprite, the one
 * setGrade created, to the scene's top layer via c(), then puts the bird back into normal state.
 */
package com.cyvelix.bubblegame.bubblebird;

import com.cyvelix.bubblegame.bubblescene.BubbleScene;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.IAnimationListener;

class BirdTypeChangeEndListener implements IAnimationListener {
	final BirdTypeChangeTask parentTask;
	private final BubbleScene scene;

	BirdTypeChangeEndListener(final BirdTypeChangeTask task, final BubbleScene scene) {
		this.parentTask = task;
		this.scene = scene;
	}

	@Override
	public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
		scene.getTopLayer().c(parentTask.bird.sprite);
		parentTask.bird.enterNormalState();
	}
}
