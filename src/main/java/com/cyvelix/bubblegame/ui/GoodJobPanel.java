/*
 * Shows a single image that slides in and out vertically while a sound plays. show runs the
 * caller's modifier first, then moves the image from y 1280 to a resting y, waits, and moves it
 * back to 1280; squirrel_common.ogg is played once when show is called.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.sprite.Sprite;

public class GoodJobPanel extends Entity {

	private final Sprite image;

	public GoodJobPanel() {

		this.image = new Sprite(0, 0, 768, 861,
				BubbleApplication.getTextureRegion("good_job.png"));

		c(image);

	}

	public void show(org.anddev.andengine.entity.modifier.b moveInModifier, float moveInDuration,
			float intervalDuration, float moveOutDuration) {
		// The resting y leaves equal room above and below within 1280. With getHeight() at 861,
		// (1280 - 861) / 2 = 209.5.
		float moveInY = (1280 - getHeight()) / 2;
		// moveInModifier runs before both moves, so whatever it does comes before the slide in.
		image.a(new SequenceEntityModifier(moveInModifier,
				new MoveYModifier(moveInDuration, 1280, moveInY),
				new DelayModifier(intervalDuration), // wait to move out
				new MoveYModifier(moveOutDuration, moveInY, 1280))); // move out

		BubbleApplication.getInstance().getSoundLoader()
				.playSoundOnce("squirrel_common.ogg");
	}

	public float getHeight() {
		return image.c();
	}
}
