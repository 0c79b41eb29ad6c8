package com.cyvelix.bubblegame.behavior;

import com.cyvelix.bubblegame.BubbleAlgorithm;
import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.bubblegame.bubblescene.BubbleSpriteBatch;

import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.ext.AndLog;

/**
 * Moves a bubble in a straight line at a fixed speed, bouncing off the side walls, and snaps it
 * into a grid cell when it lands.
 */
public class FixedAngleBehavior implements BubbleBehavior {

	// multiples of 60 degrees, one per neighbor
	private static final double ANGLES[] = { 0.0, 1.0471975511965976, 2.0943951023931953, 3.141592653589793, 4.1887902047863905, 5.235987755982988, };

	final BubbleGame game;

	public FixedAngleBehavior(BubbleGame game) {
		this.game = game;
	}

	/**
	 * Returns the empty cell closest to the given centre, or -1 if every candidate is occupied.
	 */
	final int findNearestEmptyIndex(float centerX, float centerY, int nearestTopIndex) {
		// 试着找临近的泡泡
		BubbleAlgorithm bubbleAlgorithm = game.getAlgorithm();
		int[] neighbors = bubbleAlgorithm.getNeighborIndexes(nearestTopIndex);
		float distance = Float.MAX_VALUE;
		int nearestIndex = -1;
		// The extra last pass checks nearestTopIndex itself as a candidate, next to its
		// neighbours.
		for (int i = 0; i < neighbors.length + 1; i++) {
			int n = i < neighbors.length ? neighbors[i] : nearestTopIndex;
			if (bubbleAlgorithm.getBubbleType(n) != -1) {
				AndLog.c("FixedAngleBehavior", "There is allready one bubble on index " + n);
				continue;
			}
			float x = bubbleAlgorithm.getCenterX(n);
			float y = bubbleAlgorithm.getCenterY(n);
			// Squared distance is enough to compare candidates and saves a square root.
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

	final void placeBubble(Bubble bubble, float centerX, float centerY, int nearestTopIndex, int nearestIndex, float velocityX, float velocityY) {
		if (nearestIndex >= 0) {
			moveToIndex(bubble, nearestIndex, nearestTopIndex, velocityX, velocityY);
		} else {
			AndLog.e("FixedAngleBehavior", "can not find nearest position!");
			// No free cell, so the bubble is handed to the engine for removal rather than placed.
			BubbleApplication.getInstance().getEngine().a(new FixedAngleRemoveTask(this, bubble));
		}
	}

	private void moveToIndex(Bubble bubble, int nearestTopIndex, int nearestIndex, float velocityX, float velocityY) {
		moveBubble(bubble, getGame().getAlgorithm().getCenterX(nearestTopIndex), getGame().getAlgorithm().getCenterY(nearestTopIndex),
				new FixedAngleLandListener(this, bubble, nearestTopIndex, nearestIndex, velocityX, velocityY));
		// Occupied neighbours at each of the six directions are given the matching angle from
		// ANGLES.
		rotateNeighbors(nearestTopIndex);
	}

	private void rotateNeighbors(int nearestTopIndex) {
		BubbleAlgorithm algorithmContainer = getGame().getAlgorithm();
		BubbleSpriteBatch spriteBatch = getGame().getScene().getSpriteBatch();

		int[] neighbors = { algorithmContainer.getNeighborAt0Degrees(nearestTopIndex), algorithmContainer.getNeighborAt60Degrees(nearestTopIndex),
				algorithmContainer.getNeighborAt120Degrees(nearestTopIndex), algorithmContainer.getNeighborAt180Degrees(nearestTopIndex),
				algorithmContainer.getNeighborAt240Degrees(nearestTopIndex), algorithmContainer.getNeighborAt300Degrees(nearestTopIndex), };

		for (int i = 0; i < 6; i++) {
			int n = neighbors[i];
			if (n > 0 && algorithmContainer.getBubbleType(n) >= 0 && spriteBatch.getBubble(n) != null) {
				spriteBatch.getBubble(n).update(ANGLES[i]);
			}
		}
	}

	public void moveBubble(final Bubble bubble, final float toX, final float toY, org.anddev.andengine.entity.modifier.b arg) {
		// The move lasts 0.06 s. The target centre is offset by half of b() and c().
		bubble.a(new MoveModifier(0.06f, bubble.G(), toX - bubble.b() / 2f, bubble.H(), toY - bubble.c() / 2f, new FixedAngleMoveListener(this, arg,
						bubble)));
	}

	@Override
	public void launch(Bubble flyingBubble, float angle) {
		// Fixed speed of 1100 per second. Angle 0 gives (0, -1100), and π/6 gives roughly (550,
		// -952.6).
		double velocityX = Math.sin(angle) * 1100.0;
		double velocityY = Math.cos(angle) * -1100.0;
		flyingBubble.a(new FixedAngleBehavior$FlyingUpdateHandler(this, flyingBubble, angle, velocityX, velocityY));
	}

	public final BubbleGame getGame() {
		return game;
	}
}
