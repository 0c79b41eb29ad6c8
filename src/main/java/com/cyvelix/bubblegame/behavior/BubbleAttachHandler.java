/*
 * Strategy for what happens when a flying bubble settles into grid slot preIndex. hitCell is the
 * slot that was struck, or -1 for a ceiling landing. The two shared handlers keep no state.
 */
package com.cyvelix.bubblegame.behavior;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.bubble.Bubble;

public interface BubbleAttachHandler {
	void attach(Bubble bubble, final BubbleGame game, int preIndex, int hitCell, float velocityX, float velocityY);

	public static final BubbleAttachHandler DEFAULT_ATTACHER = new DefaultBubbleAttachHandler();
	public static final BubbleAttachHandler BOMB_ATTACHER = new BombBubbleAttachHandler();
}
