/*
 * Special bubble that plays the avoid animation on update and supplies a
 * RainbowBubbleAttachHandler. Once a callback is set, touches go through click detection;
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

public class RainbowBubble extends Sprite implements Bubble {

	/**
	 * Package-visible because RainbowBubbleClickListener reads it to fire onTriggered.
	 */
	BubbleCallback callback;

	public RainbowBubble() {
		super(0, 0, 62, 62, BubbleApplication.getTextureRegion("bubble11.png"));
	}

	/**
	 * Initialized after the superclass constructor, with a listener holding this bubble.
	 */
	private ClickDetector clickDetector = new ClickDetector(new RainbowBubbleClickListener(this));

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
		// Rainbow is the only bubble class here that reports true.
		return true;
	}

	@Override
	public int getType() {
		return BubbleType.rainbow.getId();
	}

	@Override
	public BubbleAttachHandler createAttachHandler() {
		return new ChangeColorBubbleAttachHandler.RainbowBubbleAttachHandler();
	}

	@Override
	public boolean a(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Without a callback the touch goes to the superclass's a; with one, every touch is fed to
		// clickDetector, whose listener calls callback.onTriggered. Passing null to setCallback
		// restores the default path.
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
