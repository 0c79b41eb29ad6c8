/*
 * Passive 62-by-62 air bubble carrying a money price icon. It is not special, has no attach
 * handler and discards callbacks, and update, placement, hit and removal all do nothing.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.behavior.BubbleAttachHandler;

import org.anddev.andengine.entity.sprite.Sprite;

public class MoneyBubble extends Sprite implements Bubble {

	private final Sprite priceIcon = new Sprite(0, 0, BubbleApplication.getTextureRegion("price_type_money.png"));

	public MoneyBubble() {
		super(0, 0, 62, 62, BubbleApplication.getTextureRegion("air_bubble.png"));

		// Each coordinate is half the difference of the matching b() or c() values of bubble and
		// icon; with 62 and an icon value of 30 it would be 16.
		priceIcon.c((b() - priceIcon.b()) / 2, (c() - priceIcon.c()) / 2);
		c(priceIcon);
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
		return BubbleType.money.getId();
	}

	@Override
	public BubbleAttachHandler createAttachHandler() {
		return null;
	}

	@Override
	public void onRemoved() {
	}

	@Override
	public void setCallback(BubbleCallback callback) {
	}

}
