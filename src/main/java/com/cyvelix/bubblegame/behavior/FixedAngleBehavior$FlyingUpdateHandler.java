package com.cyvelix.bubblegame.behavior;

import com.cyvelix.bubblegame.bubble.Bubble;

/**
 * Per-frame flight step. Order: side walls first, then ceiling, then bubble hits, and only then a
 * free move.
 */
public class FixedAngleBehavior$FlyingUpdateHandler implements org.anddev.andengine.engine.handler.a {
	final FixedAngleBehavior behavior;
	private final Bubble bubble;
	private final float angle;
	private float velocityX;
	private final float velocityY;
	private float slope;
	private float[] bounds;
	private float hitX;
	private float hitY;

	public FixedAngleBehavior$FlyingUpdateHandler(FixedAngleBehavior behavior, Bubble bubble, float angle,
			double velocityX, double velocityY) {
		this.behavior = behavior;
		this.bounds = behavior.getGame().getScene().getShooterPosition();
		// The line is traced from the shooter. After each bounce it is traced from the last wall
		// hit point.
		this.hitX = this.bounds[0];
		this.hitY = this.bounds[1];
		this.bubble = bubble;
		this.angle = angle;
		this.velocityX = ((float) velocityX);
		this.velocityY = ((float) velocityY);
		// At angle 0 the tangent is zero, and floating-point division gives an infinite slope, not
		// an exception.
		this.slope = ((float) (1.0D / Math.tan(-angle)));
	}

	public void l_() {
	}

	public void c_(float secondsElapsed) {
		float x = this.bubble.G();
		float y = this.bubble.H();
		float newX = x + this.velocityX * secondsElapsed;
		float newY = y + this.velocityY * secondsElapsed;

		float centerX = newX + this.bubble.b() / 2.0F;
		float centerY = newY + this.bubble.c() / 2.0F;
		// Only a bubble moving toward a wall can bounce off it, so it cannot bounce twice off the
		// same wall.
		if ((this.velocityX < 0.0F) && (this.behavior.getGame().getAlgorithm().hitsLeftWall(centerX, centerY))) {
			float[] hitPoint = this.behavior.getGame().getAlgorithm().getLeftWallHitPoint(this.slope, this.hitX, this.hitY);
			float posX = hitPoint[0] - this.bubble.b() / 2.0F;
			float posY = hitPoint[1] - this.bubble.c() / 2.0F;
			this.bubble.c(posX, posY);
			// The horizontal velocity and the slope are mirrored. The frame ends at the hit point
			// without advancing further.
			this.velocityX = (-1.0F * this.velocityX);
			this.slope = (-1.0F * this.slope);
			this.hitX = hitPoint[0];
			this.hitY = hitPoint[1];
			return;
		}
		if ((this.velocityX > 0.0F) && (this.behavior.getGame().getAlgorithm().hitsRightWall(centerX, centerY))) {
			float[] hitPoint = this.behavior.getGame().getAlgorithm().getRightWallHitPoint(this.slope, this.hitX, this.hitY);
			float posX = hitPoint[0] - this.bubble.b() / 2.0F;
			float posY = hitPoint[1] - this.bubble.c() / 2.0F;
			this.bubble.c(posX, posY);
			this.velocityX = (-1.0F * this.velocityX);
			this.slope = (-1.0F * this.slope);
			this.hitX = hitPoint[0];
			this.hitY = hitPoint[1];
			return;
		}
		if (this.behavior.getGame().getAlgorithm().hitsCeiling(centerX, centerY)) {
			// hit the ceiling
			this.bubble.a(new FlyingHandlerCeilingMatcher(this));

			// Example: centerX 700 gives 11, which is capped at 10.
			int nearestTopIndex = (int) (centerX / 62.0F);
			if (nearestTopIndex > 10) {
				nearestTopIndex = 10;
			}
			int nearestIndex = this.behavior.findNearestEmptyIndex(centerX, centerY, nearestTopIndex);
			// The velocity after any bounces is passed on to the attach handler.
			this.behavior.placeBubble(this.bubble, centerX, centerY, -1, nearestIndex, this.velocityX, this.velocityY);
			return;
		}
		int hitIndex = this.behavior.getGame().getAlgorithm().findHitIndex(centerX, centerY);
		if (hitIndex > -1) {
			this.bubble.a(new FlyingHandlerBubbleMatcher(this));
			int nearestIndex = this.behavior.findNearestEmptyIndex(centerX, centerY, hitIndex);
			this.behavior.placeBubble(this.bubble, centerX, centerY, hitIndex, nearestIndex, this.velocityX, this.velocityY);
			return;
		}
		this.bubble.c(newX, newY);
	}
}
