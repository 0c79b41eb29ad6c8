/*
 * Attaches the landed bubble at preIndex with its own type and special flag, and passes hitCell
 * through unchanged.
 */
package com.cyvelix.bubblegame.behavior;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.bubble.Bubble;

class DefaultBubbleAttachHandler implements BubbleAttachHandler {
	@Override
	public void attach(Bubble bubble, final BubbleGame game, int preIndex, int hitCell, float velocityX, float velocityY) {
		game.attachBubble(preIndex, bubble.getType(), bubble.isSpecial(), hitCell);
	}
}
