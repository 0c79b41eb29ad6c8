/*
 * Fires a laser instead of sending the bubble on a flight. The launched bubble is queued for
 * removal at once. One laser sprite, made once per behaviour, is added to the effect layer, placed
 * at a point the scene derives from the shooter, and rotated to the converted angle. Bubbles whose
 * a(laserSprite) returns true are removed. The shot is closed inside launch itself, with no
 * frame-by-frame flight.
 */
package com.cyvelix.bubblegame.behavior;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.game.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.util.MathUtils;

public class LaserBehavior implements BubbleBehavior {

	private final BubbleGame game;
	final AnimatedSprite laserSprite;

	/**
	 * 激光
	 */
	public LaserBehavior(BubbleGame game) {
		this.game = game;
		// The 64 by 512 sprite uses a 4 by 1 tiled texture and is reused for every launch.
		laserSprite = new AnimatedSprite(0, 0, 64, 512,
				BubbleApplication.getTiledTexture("laser.png", 4, 1));
		laserSprite.f(laserSprite.b() / 2f, laserSprite.c());
		laserSprite.f(1.5f);
	}

	@Override
	public void launch(Bubble flyingBubble, float angle) {
		BubbleApplication.getInstance().getSoundLoader().playSoundOnce("powerup_electric.ogg");
		float[] position = game.getBubbleScene().getPositionFromShooter(0, -250);
		float x = position[0];
		float y = position[1];
		float angement = MathUtils.a(angle);
		if (AndLog.enabled) {
			AndLog.debug("LaserBehavior", "launching laser!" + "centerx=" + x
					+ ",centerY=" + y + ",angle =" + angement);
		}
		BubbleApplication.getInstance().getEngine().a(new LaserRemoveTask(this, flyingBubble));
		game.getBubbleScene().getEffectLayer().c(laserSprite);
		// The sprite is offset by half its b() and its full c(), matching the pivot set on the
		// next line.
		laserSprite.c(x - laserSprite.b() / 2f, y - laserSprite.c());
		laserSprite.d(laserSprite.b() / 2f, laserSprite.c());
		laserSprite.e(angement);
		laserSprite.a(40L, 2, new LaserAnimationListener(this));

		List<Integer> arr = new ArrayList<Integer>();
		Bubble bubble = null;
		Bubble[] bubbles = game.getBubbleScene().getBubbleBatch().getBubbles();
		// 从最大的下标开始检查激光碰撞
		for (int i = bubbles.length - 1; i >= 0; i--) {
			// The scan runs from the highest index down. With more than 18 hits, only the 18
			// highest indexes are collected.
			bubble = bubbles[i];
			if (bubble != null) {
				if (bubble.a(laserSprite)) {
					if (AndLog.enabled) {
						AndLog.debug("LaserBehavior", "bubble collides with laser!index = " + i);
					}
					arr.add(Integer.valueOf(i));
				}
				// 最多记录18个被击中的泡泡
				if (arr.size() >= 18) {
					break;
				}
			}
		}
		// An empty list gives an empty array, which is still passed to removeBubbles.
		int[] indexs = ArrayUtil.toIntArray(arr.toArray(new Integer[arr.size()]));
		game.removeBubbles(indexs, false);
		// The shooting flag is cleared and onShotFinished runs synchronously, before the laser
		// animation ends.
		game.setShooting(false);
		game.onShotFinished();
	}

}
