/*
 * Builds a notice guide for one special bubble: the GuideText constructor centres the notice and
 * sets the tap-to-close listener, and then the bubble's image is added.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleImage;
import com.cyvelix.bubblegame.BubbleType;

import org.anddev.andengine.entity.sprite.Sprite;

/**
 * Introduces a special bubble: its notice, with the bubble's image shown above it.
 */
public class SpecialBubbleGuide extends GuideDialog {

	public SpecialBubbleGuide(BubbleGame game, BubbleType type, GuideText text) {
		super(text);
		BubbleImage image = type.getImageType();
		Sprite bubble = new Sprite(0, 0, image.getWidth(), image.getHeight(), BubbleApplication.getTextureRegion(image.getFileName()));
		// The second value works out as 1280 / 2 - 300 = 340.
		bubble.c((width - bubble.b()) / 2, height / 2 - 300);
		c(bubble);
	}
}
