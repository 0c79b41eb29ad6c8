/*
 * Calls N() on the bird's sprite and passes the bird's update handler, registered earlier through
 * the scene's a(), to the scene's b().
 */
package com.cyvelix.bubblegame.bubblebird;

class BirdSpriteDetachTask implements Runnable {
	final BirdRemoveModifier modifier;

	BirdSpriteDetachTask(BirdRemoveModifier modifier) {
		this.modifier = modifier;
	}

	@Override
	public void run() {
		this.modifier.bird.sprite.N();
		this.modifier.bird.game.getBubbleScene().b(this.modifier.bird.updateHandler);
	}
}
