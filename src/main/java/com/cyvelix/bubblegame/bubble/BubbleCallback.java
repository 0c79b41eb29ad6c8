/*
 * Single hook that the click listeners fire when a click is detected on a bubble.
 */
package com.cyvelix.bubblegame.bubble;

public interface BubbleCallback {
	public void onTriggered();
}
