/*
 * Swaps a bird to a new grade unless a change is already under way. It calls N() on the old
 * sprite, marks the bird change_type and lets setGrade build a new sprite at the old position. It
 * then plays the shine effect at the new sprite, offset by half its b() and c(), with
 * BirdTypeChangeEndListener to finish.
 */
package com.cyvelix.bubblegame.bubblebird;

import com.cyvelix.bubblegame.bubblescene.BubbleScene;

class BirdTypeChangeTask implements Runnable {
	final BubbleBird bird;
	private final BirdGrade newGrade;

	BirdTypeChangeTask(final BubbleBird bird, final BirdGrade newGrade) {
		super();
		this.bird = bird;
		this.newGrade = newGrade;
	}

	@Override
	public void run() {
		if (bird.state != BirdState.change_type) {
			bird.sprite.N();
			bird.setState(BirdState.change_type);
			bird.setGrade(newGrade);

			final BubbleScene scene = bird.game.getBubbleScene();
			final float width = bird.sprite.b();
			final float height = bird.sprite.c();
			scene.getShineEffect().playEffect(bird.sprite.G() + width / 2, bird.sprite.H() + height / 2, width, height, new BirdTypeChangeEndListener(this, scene));
		}
	}
}
