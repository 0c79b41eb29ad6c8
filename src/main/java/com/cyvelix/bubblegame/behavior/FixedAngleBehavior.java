/*
 * Drives a launched bubble frame by frame until it strikes a side wall, the ceiling or another
 * bubble. On a wall it bounces. On the ceiling or a bubble it finds the nearest empty slot around
 * the contact point. It then animates the bubble onto that slot and hands it to the bubble's
 * attach handler once the move ends. If no empty slot exists, the bubble is queued for removal
 * instead. The six neighbours of the target slot receive an angle-tagged update when the move
 * starts, not when it ends.
 */
package com.cyvelix.bubblegame.behavior;

import com.cyvelix.bubblegame.BubbleAlgorithm;
import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.bubblegame.bubblescene.BubbleSpriteBatch;

import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.ext.AndLog;

public class FixedAngleBehavior implements BubbleBehavior {

	// multiples of 60 degrees, one per neighbor
	private static final double ANGLES[] = { 0.0, 1.0471975511965976, 2.0943951023931953, 3.141592653589793, 4.1887902047863905, 5.235987755982988, };

	final BubbleGame game;

	public FixedAngleBehavior(BubbleGame game) {
		this.game = game;
	}

	/**
	 * Searches the neighbours of nearestTopIndex and nearestTopIndex itself. It skips occupied
	 * slots (type not -1) and keeps the slot with the smallest squared distance to the contact
	 * point. It returns -1 when every candidate is occupied.
	 */
	final int findNearestEmptyIndex(float centerX, float centerY, int nearestTopIndex) {
		// 试着找临近的泡泡
		BubbleAlgorithm bubbleAlgorithm = game.getAlgorithm();
		int[] neighbors = bubbleAlgorithm.getNeighborIndexes(nearestTopIndex);
		float distance = Float.MAX_VALUE;
		int nearestIndex = -1;
		// The extra last iteration tests the base index itself.
		for (int i = 0; i < neighbors.length + 1; i++) {
			int n = i < neighbors.length ? neighbors[i] : nearestTopIndex;
			if (bubbleAlgorithm.getBubbleTypeAt(n) != -1) {
				AndLog.debug("FixedAngleBehavior", "There is allready one bubble on index " + n);
				continue;
			}
			float x = bubbleAlgorithm.getBubbleX(n);
			float y = bubbleAlgorithm.getBubbleY(n);
			// The distance is squared, so no square root is needed. Example: centre (100,50)
			// against slot (90,40) gives 200. Equal distances keep the earlier candidate.
			float d = (centerX - x) * (centerX - x) + (centerY - y) * (centerY - y);
			if (d < distance) {
				distance = d;
				nearestIndex = n;
			}
		}

		if (nearestIndex >= 0) {
			return nearestIndex;
		}

		return -1;
	}

	/**
	 * A negative nearestIndex means no free slot. The bubble is then passed in a
	 * FixedAngleRemoveTask to the engine's a method instead of being attached.
	 */
	final void placeBubble(Bubble bubble, float centerX, float centerY, int nearestTopIndex, int nearestIndex, float velocityX, float velocityY) {
		if (nearestIndex >= 0) {
			moveToIndex(bubble, nearestIndex, nearestTopIndex, velocityX, velocityY);
		} else {
			AndLog.error("FixedAngleBehavior", "can not find nearest position!");
			BubbleApplication.getInstance().getEngine().a(new FixedAngleRemoveTask(this, bubble));
		}
	}

	/**
	 * Passes nearestIndex to the landing listener as preIndex and nearestTopIndex as hitCell.
	 * rotateNeighbors runs right away, while the move is still under way.
	 */
	private void moveToIndex(Bubble bubble, int nearestIndex, int nearestTopIndex, float velocityX, float velocityY) {
		moveBubble(bubble, getGame().getAlgorithm().getBubbleX(nearestIndex), getGame().getAlgorithm().getBubbleY(nearestIndex),
				new FixedAngleLandListener(this, bubble, nearestIndex, nearestTopIndex, velocityX, velocityY));
		rotateNeighbors(nearestIndex);
	}

	/**
	 * Updates only neighbours that exist (index of 0 or more), are occupied and have a sprite.
	 * Each one gets the ANGLES entry for its direction, so both arrays must keep the 0 to 300
	 * degree order.
	 */
	private void rotateNeighbors(int nearestIndex) {
		BubbleAlgorithm algorithmContainer = getGame().getAlgorithm();
		BubbleSpriteBatch spriteBatch = getGame().getBubbleScene().getBubbleBatch();

		int[] neighbors = { algorithmContainer.getNeighborAt0Degrees(nearestIndex), algorithmContainer.getNeighborAt60Degrees(nearestIndex),
				algorithmContainer.getNeighborAt120Degrees(nearestIndex), algorithmContainer.getNeighborAt180Degrees(nearestIndex),
				algorithmContainer.getNeighborAt240Degrees(nearestIndex), algorithmContainer.getNeighborAt300Degrees(nearestIndex), };

		for (int i = 0; i < 6; i++) {
			int n = neighbors[i];
			if (n >= 0 && algorithmContainer.getBubbleTypeAt(n) >= 0 && spriteBatch.getBubble(n) != null) {
				spriteBatch.getBubble(n).update(ANGLES[i]);
			}
		}
	}

	/**
	 * The 0.06-second MoveModifier targets toX and toY minus half of b() and c(). This undoes the
	 * half-size offset that the flying handler adds when it computes the centre. The given
	 * listener is wrapped so it fires after a removal task is queued.
	 */
	public void moveBubble(final Bubble bubble, final float toX, final float toY, org.anddev.andengine.entity.modifier.b arg) {
		bubble.a(new MoveModifier(0.06f, bubble.G(), toX - bubble.b() / 2f, bubble.H(), toY - bubble.c() / 2f, new FixedAngleMoveListener(this, arg,
						bubble)));
	}

	@Override
	public void launch(Bubble flyingBubble, float angle) {
		// The velocity is the sine and cosine of the angle scaled by 1100. Example: angle 0 gives
		// (0, -1100), and angle π/2 gives about (1100, 0).
		double velocityX = Math.sin(angle) * 1100.0;
		double velocityY = Math.cos(angle) * -1100.0;
		flyingBubble.a(new FixedAngleBehavior.FlyingUpdateHandler(this, flyingBubble, angle, velocityX, velocityY));
	}

	public final BubbleGame getGame() {
		return game;
	}

	/**
	 * Per-frame flight state. velocityY stays fixed. velocityX and slope flip sign on every wall
	 * bounce. hitX and hitY start at the launcher centre and move to each bounce point, so wall
	 * hit points are computed along the current straight segment.
	 */
	public static class FlyingUpdateHandler implements org.anddev.andengine.engine.handler.a {
		final FixedAngleBehavior behavior;
		private final Bubble bubble;
		private final float angle;
		private float velocityX;
		private final float velocityY;
		private float slope;
		private float[] bounds;
		private float hitX;
		private float hitY;

		public FlyingUpdateHandler(FixedAngleBehavior behavior, Bubble bubble, float angle,
				double velocityX, double velocityY) {
			this.behavior = behavior;
			this.bounds = behavior.getGame().getBubbleScene().getLauncherCenter();
			this.hitX = this.bounds[0];
			this.hitY = this.bounds[1];
			this.bubble = bubble;
			this.angle = angle;
			this.velocityX = ((float) velocityX);
			this.velocityY = ((float) velocityY);
			// slope is 1/tan(-angle). Example: angle π/4 gives -1. Angle 0 divides by zero in
			// double arithmetic and gives an infinite value instead of throwing.
			this.slope = ((float) (1.0D / Math.tan(-angle)));
		}

		public void l_() {
		}

		/**
		 * Tests a tentative step in a fixed order: left wall, right wall, ceiling, bubble
		 * collision. The first match returns before the step is committed. Each wall test requires
		 * motion toward that wall, so a bubble leaving a wall is not bounced again.
		 */
		public void c_(float secondsElapsed) {
			float x = this.bubble.G();
			float y = this.bubble.H();
			float newX = x + this.velocityX * secondsElapsed;
			float newY = y + this.velocityY * secondsElapsed;

			float centerX = newX + this.bubble.b() / 2.0F;
			float centerY = newY + this.bubble.c() / 2.0F;
			if ((this.velocityX < 0.0F) && (this.behavior.getGame().getAlgorithm().hitsLeftWall(centerX, centerY))) {
				float[] hitPoint = this.behavior.getGame().getAlgorithm().getLeftWallHitPoint(this.slope, this.hitX, this.hitY);
				float posX = hitPoint[0] - this.bubble.b() / 2.0F;
				float posY = hitPoint[1] - this.bubble.c() / 2.0F;
				// On a bounce the bubble is placed at the wall hit point, not at newX and newY, so
				// the rest of this frame's movement is dropped.
				this.bubble.c(posX, posY);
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

				// Maps the x centre to a top-row base index, capped at 10. Example: centerX 700
				// gives 11.29, truncated to 11 and capped to 10. centerX 130 gives 2.
				int nearestTopIndex = (int) (centerX / 62.0F);
				if (nearestTopIndex > 10) {
					nearestTopIndex = 10;
				}
				int nearestIndex = this.behavior.findNearestEmptyIndex(centerX, centerY, nearestTopIndex);
				// Passes -1 as the hit index, so the attach handler gets hitCell -1 for ceiling
				// landings.
				this.behavior.placeBubble(this.bubble, centerX, centerY, -1, nearestIndex, this.velocityX, this.velocityY);
				return;
			}
			// A result above -1 is the struck slot. It serves both as the base for the empty-slot
			// search and as hitCell.
			int hitIndex = this.behavior.getGame().getAlgorithm().findCollision(centerX, centerY, 21.7f);
			if (hitIndex > -1) {
				this.bubble.a(new FlyingHandlerBubbleMatcher(this));
				int nearestIndex = this.behavior.findNearestEmptyIndex(centerX, centerY, hitIndex);
				this.behavior.placeBubble(this.bubble, centerX, centerY, hitIndex, nearestIndex, this.velocityX, this.velocityY);
				return;
			}
			// No wall, ceiling or bubble was hit, so the step is committed.
			this.bubble.c(newX, newY);
		}
	}
}
