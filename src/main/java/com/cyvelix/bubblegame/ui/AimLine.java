/*
 * Draws the aiming guide as a batch of 14-by-14 dots, 30 units apart, starting from a fixed point
 * and following the current aim angle. In straight mode it lays at most 21 dots and stops before
 * the first dot that comes within 21.699999 of either side bound. In bouncing mode it reflects the
 * line off the side walls, using hit points from the game's algorithm, and stops at the top bound
 * or at the first dot that collides with a bubble. setAngle and updateColor both rebuild the dots
 * through redraw. setBouncing only stores the mode, which takes effect on the next rebuild.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;

import org.anddev.andengine.entity.sprite.batch.SpriteBatch;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class AimLine extends SpriteBatch {
	/**
	 * Used both as the batch capacity passed to the superclass and as the bouncing path's dot
	 * limit, so the two cannot drift apart.
	 */
	private static final int CAPACITY = 100;

	private final TiledTextureRegion dotRegion;
	private float aimAngle;
	private final float startX;
	private final float startY;
	private final float leftBound;
	private final BubbleGame game;
	private final float rightBound;
	private final float topBound;

	private boolean bouncing = false;

	public AimLine(final BubbleGame game, TiledTextureRegion aimDotRegion, float startX, float startY, float leftBound, float rightBound, float topBound) {
		super(aimDotRegion.h(), CAPACITY);
		dotRegion = aimDotRegion;
		this.game = game;
		this.startX = startX;
		this.startY = startY;
		this.leftBound = leftBound;
		this.rightBound = rightBound;
		this.topBound = topBound;
	}

	private void drawStraightPath(TiledTextureRegion aimDotRegion, float rotation, float startX, float startY, float dotSpacing, BubbleGame mGame, float leftBound, float rightBound) {
		float currentX = startX;
		float currentY = startY;
		for (int i = 0; i <= 20; i++) {
			// An angle of 0 points straight up because y decreases. For example, with rotation 0
			// each dot keeps startX while y falls by 30.
			currentX += dotSpacing * Math.sin(rotation);
			currentY -= dotSpacing * Math.cos(rotation);

			// The check runs after each step, so the start point itself is never drawn. The first
			// dot inside the side margin ends the path rather than being skipped.
			if((currentX < leftBound + 21.699999F)
					|| (currentX > rightBound - 21.699999F)) {
				break;
			}

			// Subtracting 7 centres each 14-unit dot on its computed point.
			a(aimDotRegion, 
					currentX - 7, 
					currentY - 7,
					14,
					14);
		}
	}

	/**
	 * Draws at most CAPACITY dots, the batch's size. It ends sooner when isPointFree fails, either
	 * above topBound or on a bubble collision.
	 */
	private void drawBouncingPath(TiledTextureRegion aimDotRegion, float rotation, float startX, float startY, float dotSpacing, BubbleGame game, float leftBound, float rightBound) {
		float currentX = startX;
		float currentY = startY;
		// k is the line's slope term, -cot(rotation). Double division makes it infinite rather
		// than throwing when tan is zero.
		float k = (float) (1 / Math.tan(-rotation));
		float[] cal;
		int direction = 1;
		float sx = startX;
		float sy = startY;
		for (int i = 0; i < CAPACITY; i++) {
			currentX += direction * dotSpacing * Math.sin(rotation);
			currentY -= dotSpacing * 1 * Math.cos(rotation);

			// reflect the path off the side walls
			if(currentX < leftBound + 21.699999F) {
				// The overshooting dot is replaced by the wall hit point computed from the current
				// segment's start (sx, sy) and slope k.
				cal = game.getAlgorithm().getLeftWallHitPoint(k, sx, sy);
				currentX = cal[0];
				currentY = cal[1];
				// Negating k and flipping direction mirrors the line. The hit point becomes the
				// start of the next segment, so a later wall uses the reflected line.
				k = -k;
				direction *= -1;
				sx = currentX;
				sy = currentY;
			} else if(currentX > rightBound - 21.699999F) {
				cal = game.getAlgorithm().getRightWallHitPoint(k, sx, sy);
				currentX = cal[0];
				currentY = cal[1];
				k = -k;
				direction *= -1;
				sx = currentX;
				sy = currentY;
			}

			// The first blocked point ends the whole path; no dot is drawn at it.
			if(!isPointFree(currentX, currentY)) {
				return;
			}

			a(aimDotRegion, 
					currentX - 7, 
					currentY - 7,
					14,
					14);
		}
	}

	/**
	 * Both modes use a dot spacing of 30.
	 */
	private void redraw() {
		if(bouncing) {
			drawBouncingPath(dotRegion, aimAngle, startX, startY, 30,
					game, leftBound, rightBound);
		} else {
			drawStraightPath(dotRegion, aimAngle, startX, startY, 30,
					game, leftBound, rightBound);
		}
		d();
	}

	public void setBouncing(boolean bouncing) {
		this.bouncing = bouncing;
	}

	/**
	 * A point above topBound is never free. Otherwise the point is free only when findCollision,
	 * with the same 21.699999 radius as the wall margin, returns a negative value.
	 */
	protected boolean isPointFree(float x, float y) {
		boolean free = false;
		if(y < topBound) {
			AndLog.debug("AimLine", "collides with top!");
		} else if(game.getAlgorithm().findCollision(x, y, 21.699999F) < 0) {
			free = true;
		}
		return free;
	}

	public void updateColor() {
		// Bubble types color_0 to color_5 select dot tiles 0 to 5. Any other type leaves the tile
		// as it was, but the line is still redrawn.
		BubbleType type = BubbleType.fromId(game.getAlgorithm().getCurrentBubbleType());
		if(type == BubbleType.color_0) {
			dotRegion.c(0);
		} else if(type == BubbleType.color_1) {
			dotRegion.c(1);
		} else if(type == BubbleType.color_2) {
			dotRegion.c(2);
		} else if(type == BubbleType.color_3) {
			dotRegion.c(3);
		} else if(type == BubbleType.color_4) {
			dotRegion.c(4);
		} else if(type == BubbleType.color_5) {
			dotRegion.c(5);
		}
		if(AndLog.enabled) {
			AndLog.debug("AimLine", "change color to " + dotRegion.r());
		}
		redraw();
	}

	public void setAngle(float aimAngle) {
		this.aimAngle = aimAngle;
		redraw();
	}

}
