/*
 * Animated sprite whose velocity, acceleration and angular fields start at zero. Each update
 * applies them through the PhysicsSpriteUpdateHandler that the constructor registers.
 */
package org.anddev.andengine.ext;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class PhysicsTieldSprite extends AnimatedSprite {
	float velocityX = 0;
	float velocityY = 0;
	float accelerationX = 0;
	float accelerationY = 0;
	float angularAcceleration = 0;
	float angularVelocity = 0;
	/**
	 * Built in the field initializer, which runs after super, so it is already set when the
	 * constructor registers it.
	 */
	private org.anddev.andengine.engine.handler.a updateHandler = new PhysicsSpriteUpdateHandler(
			this);

	public PhysicsTieldSprite(float x, float y, float width, float height,
			TiledTextureRegion region) {
		super(x, y, width, height, region);
		this.a(this.updateHandler);
	}

}
