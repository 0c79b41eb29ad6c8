/*
 * Strategy that sends a bubble off from the launcher at an angle.
 */
package com.cyvelix.bubblegame.behavior;

import com.cyvelix.bubblegame.bubble.Bubble;

public interface BubbleBehavior {

	void launch(Bubble flyingBubble, float angle);

}
