/*
 * Per-frame step for a PhysicsTieldSprite. It adds acceleration to velocity, then velocity to the
 * fields q, r and s, once per call; secondsElapsed is not used.
 */
package org.anddev.andengine.ext;

class PhysicsSpriteUpdateHandler implements org.anddev.andengine.engine.handler.a {
	final PhysicsTieldSprite sprite;
	
	PhysicsSpriteUpdateHandler(
			PhysicsTieldSprite physicsTieldSprite) {
		this.sprite = physicsTieldSprite;
	}

	@Override
	public void c_(float secondsElapsed) {
		// Velocity changes first. With acceleration 1 from rest, q grows by 1, 2 and 3 over three
		// calls.
		this.sprite.velocityX += this.sprite.accelerationX;
		this.sprite.velocityY += this.sprite.accelerationY;
		this.sprite.q += this.sprite.velocityX;
		this.sprite.r += this.sprite.velocityY;
		this.sprite.angularVelocity += this.sprite.angularAcceleration;
		this.sprite.s += this.sprite.angularVelocity;
	}

	@Override
	public void l_() {
		
	}
}
