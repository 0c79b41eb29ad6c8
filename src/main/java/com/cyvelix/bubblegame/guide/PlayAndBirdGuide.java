/*
 * Lays out a fixed help panel inside the full-screen guide: a background image centred on the
 * screen, a title, a three-row grid of paired pictures, and two buttons whose listeners are given
 * this guide.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.ui.ButtonSize;
import com.cyvelix.bubblegame.ui.CloseButton;
import com.cyvelix.bubblegame.ui.FontStyle;
import com.cyvelix.bubblegame.ui.UIUtil;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.widget.AndButton3;

/**
 * First-level help: how to play, in three pictures, beside three pictures of the birds. The OK
 * button and the close button both close it.
 */
public class PlayAndBirdGuide extends GuideDialog {
	private static final float pictureWidth = 280, pictureHeight = 224;

	/**
	 * Uses the plain GuideDialog constructor, so, unlike the notice guides, no GuideTapListener is
	 * attached here.
	 */
	public PlayAndBirdGuide() {
		DialogSize size = DialogSize.too_big;
		Sprite background = new Sprite(0, 0, size.getWidth(), size.getHeight(), BubbleApplication.getTextureRegion(size.getImagePath()));
		background.c((width - background.b()) / 2, (height - background.c()) / 2);
		c(background);

		Sprite title = new Sprite(0, 0, 300, 180, BubbleApplication.getTextureRegion("how_to_play.png"));
		title.c((background.b() - title.b()) / 2, 10);
		background.c(title);

		// Play pictures in the left column, bird pictures in the right one.
		float left = (background.b() - 2 * pictureWidth - 20) / 2;
		// Row i starts at 200 + i * 234 (picture height 224 plus a 10 gap), which puts the rows at
		// 200, 434 and 668; the left offset centres the 580-wide pair of columns, made of two
		// 280-wide pictures and a 20 gap.
		for (int i = 0; i < 3; i++) {
			Sprite play = new Sprite(left, 200 + i * (pictureHeight + 10), pictureWidth, pictureHeight,
					BubbleApplication.getTextureRegion("play_guide_" + i + ".png"));
			// The bird picture starts 300 to the right of its play picture, which is 280 plus the
			// 20 gap.
			Sprite bird = new Sprite(left + pictureWidth + 20, play.H(), pictureWidth, pictureHeight,
					BubbleApplication.getTextureRegion("bird_guide_" + i + ".png"));
			background.c(play);
			background.c(bird);
		}

		AndButton3 okButton = UIUtil.createButton(ButtonSize.small, FontStyle.font7, BubbleApplication.getInstance().getString(R.string.button_ok));
		okButton.setOnClickListener(new PlayAndBirdButtonListener(this));
		okButton.c(background.G() + (background.b() - okButton.b()) / 2, background.H() + background.c() - okButton.c() - 30);
		// Both buttons are registered as touch areas as well as attached, so that their listeners
		// receive taps.
		registerTouchArea(okButton);
		c(okButton);

		CloseButton closeButton = new CloseButton(new PlayAndBirdGuideListener(this));
		closeButton.c(background.G() + background.b() - closeButton.b(), background.H());
		registerTouchArea(closeButton);
		c(closeButton);
	}
}
