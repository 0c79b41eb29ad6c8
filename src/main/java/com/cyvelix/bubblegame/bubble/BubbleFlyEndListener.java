/*
 * Animation listener for the spawner animation that BubbleFlyModifier starts. When that animation
 * ends, it reaches back through parent.owner and calls the spawner's a(0).
 */
package com.cyvelix.bubblegame.bubble;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.IAnimationListener;

class BubbleFlyEndListener implements IAnimationListener {
	final BubbleFlyModifier parent;

	BubbleFlyEndListener(BubbleFlyModifier parent) {
		this.parent = parent;
	}

	@Override
	public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) {
		parent.owner.spawner.a(0);
	}
}
