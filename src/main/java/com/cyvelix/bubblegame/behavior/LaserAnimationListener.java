/*
 * Callback that LaserBehavior.launch passes to the laser sprite's a call. When invoked, it calls N
 * on that shared laser sprite.
 */
package com.cyvelix.bubblegame.behavior;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

class LaserAnimationListener implements org.anddev.andengine.entity.sprite.a {
	final LaserBehavior behavior;

	LaserAnimationListener(LaserBehavior behavior) {
		this.behavior = behavior;
	}

	@Override
	public void a(AnimatedSprite sprite) {
		this.behavior.laserSprite.N();
	}
}
