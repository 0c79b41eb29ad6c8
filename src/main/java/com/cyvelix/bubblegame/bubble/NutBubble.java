/*
 * Inert 62-by-75 nut sprite with the nut type id. Every hook is empty, it is not special,
 * createAttachHandler returns null and setCallback discards its argument.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.behavior.BubbleAttachHandler;

import org.anddev.andengine.entity.sprite.Sprite;

public class NutBubble extends Sprite implements Bubble {

	public NutBubble() {
		super(0, 0, 62, 75, BubbleApplication.getTextureRegion("nut.png"));
	}

	@Override
	public void update(double radian) {
	}

	@Override
	public void onPlaced(BubbleGame game, int position) {
	}

	@Override
	public void onHit(BubbleGame game, int cell, int type, int[] neighbours, int[] neighbourTypes,
			int hitCell) {
	}

	@Override
	public boolean isSpecial() {
		return false;
	}

	@Override
	public int getType() {
		return BubbleType.nut.getId();
	}

	@Override
	public BubbleAttachHandler createAttachHandler() {
		return null;
	}

	@Override
	public void setCallback(BubbleCallback callback) {
	}

	@Override
	public void onRemoved() {
	}

	@Override
	public void l_() {
		super.l_();
	}
}
