package com.cyvelix.bubblegame.behavior;

import com.cyvelix.bubblegame.bubble.Bubble;

import org.anddev.andengine.engine.handler.physics.PhysicsHandler;

class FreeFallingBehavior$FreeFallingUpdateHandler extends PhysicsHandler {
	final FreeFallingBehavior behavior;
	private final float angle;
	private final float speed;

	public FreeFallingBehavior$FreeFallingUpdateHandler(
			FreeFallingBehavior behavior, Bubble bubble,
			float angle, float speed) {
		super(bubble);
		this.behavior = behavior;
		this.angle = angle;
		this.speed = speed;
		c(313.8128F);
		// Same direction convention as FixedAngleBehavior: angle 0 gives (0, -speed).
		a(this.speed * (float) Math.sin(this.angle), -this.speed
				* (float) Math.cos(this.angle));
	}

	@Override
	protected void a(float secondsElapsed, org.anddev.andengine.entity.b entity) {
		super.a(secondsElapsed, entity);
		// bounce off the side walls
		if ((entity.G() < 0.0F) || (entity.G() + ((Bubble) entity).b() > 768.0F)) {
			b(-1.0F * b());
		}
	}
}
