/*
 * Handles a bomb bubble landing at slot preIndex. It collects up to four slots around that slot
 * and destroys them. It never calls game.attachBubble, so the bomb itself is not attached. The set
 * starts from the slots that getAdjacentBubbles returns for preIndex and is then topped up from
 * the neighbours of those slots. Steel bubbles are taken out before game.destroyBubbles runs.
 */
package com.cyvelix.bubblegame.behavior;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.game.util.ArrayUtil;

import org.anddev.andengine.ext.AndLog;

class BombBubbleAttachHandler implements BubbleAttachHandler {

	@Override
	public void attach(Bubble bubble, final BubbleGame game, int preIndex, int hitCell, float velocityX, float velocityY) {
		final float centerX = game.getAlgorithm().getBubbleX(preIndex);
		final float centerY = game.getAlgorithm().getBubbleY(preIndex);
		int[] destroyBubbles = game.getAlgorithm().getAdjacentBubbles(preIndex);
		int maxBubbles = 4;
		// count is how many more slots may still be added. If preIndex already has four or more
		// adjacent slots, count is zero or negative and the loop adds nothing.
		int count = maxBubbles - destroyBubbles.length;
		for (int i = 0; i < destroyBubbles.length; i++) {
			if (count > 0) {
				int[] temp = game.getAlgorithm().getAdjacentBubbles(destroyBubbles[i]);
				temp = ArrayUtil.subtract(temp, destroyBubbles);
				if (temp.length != 0) {
					// Appends min(count, temp.length) of the leftover neighbours. Example: two
					// adjacent slots give count 2. If the first one's leftovers number three, two
					// of them are appended, count drops to 0, and later iterations add nothing.
					int[] targetBubbles = new int[destroyBubbles.length + ((count > temp.length) ? temp.length : count)];
					System.arraycopy(destroyBubbles, 0, targetBubbles, 0, destroyBubbles.length);
					System.arraycopy(temp, 0, targetBubbles, destroyBubbles.length, (count > temp.length) ? temp.length : count);
					count = maxBubbles - targetBubbles.length;
					destroyBubbles = targetBubbles;
				}
			}
		}
		// The sound and explosion use the centre of preIndex, which is read before any slot is
		// destroyed.
		BubbleApplication.getInstance().getSoundLoader().playSoundOnce("powerup_bomb.ogg");
		game.getBubbleScene().getFireExplosion().playExplosion(centerX, centerY);
		//移除钢球
		int removeCount = 0;
		for (int rc = 0; rc < destroyBubbles.length; rc++) {
			if (game.getAlgorithm().getBubbleTypeAt(destroyBubbles[rc]) != BubbleType.steel.getId()) {
				removeCount++;
			}
		}
		// A filtered copy is built only when a steel slot is present. Example: four slots with one
		// steel give removeCount 3, so three indexes are destroyed.
		if (removeCount != destroyBubbles.length) {
			int[] resultIndexs = new int[removeCount];
			int newIndex = 0;
			for (int si = 0; si < destroyBubbles.length; si++) {
				if (game.getAlgorithm().getBubbleTypeAt(destroyBubbles[si]) != BubbleType.steel.getId()) {
					resultIndexs[newIndex] = destroyBubbles[si];
					newIndex++;
				} else {
					if (AndLog.enabled) {
						AndLog.debug("FIRE_BUBBLE_PREATTACHER", "铁球泡泡不能被击落，从结果集合中移除.");
					}
				}
			}
			game.destroyBubbles(resultIndexs, velocityX, velocityY);
		} else {
			game.destroyBubbles(destroyBubbles, velocityX, velocityY);
		}
	}

}
