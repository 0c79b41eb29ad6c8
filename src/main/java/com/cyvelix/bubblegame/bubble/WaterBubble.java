/*
 * Non-special bubble that plays the avoid animation on update and supplies a
 * WaterBubbleAttachHandler. Once a callback is set, touches go through a click detector;
 * placement, hit and removal do nothing.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.behavior.BubbleAttachHandler;
import com.cyvelix.bubblegame.behavior.ChangeColorBubbleAttachHandler;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;

public class WaterBubble extends Sprite implements Bubble {

	BubbleCallback callback;

	public WaterBubble() {
		super(0, 0, 62, 62, BubbleApplication.getTextureRegion("bubble12.png"));
	}

	/**
	 * Initialized after the superclass constructor, with a WaterBubbleClickListener that holds
	 * this bubble.
	 */
	private ClickDetector clickDetector = new ClickDetector(new WaterBubbleClickListener(this));

	@Override
	public void update(double radian) {

		BubbleUtil.playAvoidAnimation(this, radian);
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
		return BubbleType.water.getId();
	}

	@Override
	public BubbleAttachHandler createAttachHandler() {
		return new ChangeColorBubbleAttachHandler.WaterBubbleAttachHandler();
	}

	@Override
	public boolean a(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// With no callback the touch falls to the superclass's a; otherwise clickDetector.d
		// receives every touch event. Passing null to setCallback restores the default path.
		return callback == null? super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY) : this.clickDetector.d(pSceneTouchEvent);
	}

	@Override
	public void onRemoved() {
	}

	@Override
	public void setCallback(BubbleCallback callback) {
		this.callback = callback;
	}

}
