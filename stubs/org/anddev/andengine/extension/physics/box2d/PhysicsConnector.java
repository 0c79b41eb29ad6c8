// Plain stand-in for the AndEngine GLES1 engine class: copies a Box2D body's position (metres x 32 = pixels) and angle onto a shape after each step.
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.entity.shape.a;

public class PhysicsConnector {
	public static final float PIXEL_TO_METER_RATIO = 32;

	private final a mShape;
	private final Body mBody;

	public PhysicsConnector(final a pShape, final Body pBody) {
		this.mShape = pShape;
		this.mBody = pBody;
	}

	public a getShape() {
		return this.mShape;
	}

	public Body getBody() {
		return this.mBody;
	}

	void update() {
		final Vector2 position = this.mBody.getPosition();
		this.mShape.c(position.x * PIXEL_TO_METER_RATIO - this.mShape.b() * 0.5f, position.y * PIXEL_TO_METER_RATIO - this.mShape.c() * 0.5f);
		this.mShape.e((float) Math.toDegrees(this.mBody.getAngle()));
	}
}
