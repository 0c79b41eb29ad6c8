package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.sprite.Sprite;

/**
 * A wall of fire along one side of the board while fire mode lasts.
 */
public class FireWall extends Sprite {

	public FireWall() {
		super(0, 0, 88, 750, BubbleApplication.getTextureRegion("firewall.png"));
	}

	/**
	 * Mirrors the wall for the right side of the board.
	 */
	public void flip() {
		e(true);
	}
}
