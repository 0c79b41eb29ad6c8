/*
 * Level-state panel: a background carrying the title text and a continue image, a score number, a
 * large money button labelled with buttonText and price, and a close button at 671, 224. The two
 * caller-supplied listeners go to the money and close buttons, and getButtons returns both.
 * setScore updates the number after construction.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.NumberEntity;
import org.anddev.andengine.ext.StringImages;
import org.anddev.andengine.ext.TouchClickListener;
import org.anddev.andengine.ext.widget.AndButton3;

public class GameStatePanel extends Entity {
	
	private final Sprite background;
	/**
	 * Fixed x 350, y 470 for the score number.
	 */
	private final float[] position = {350, 470};
	private final NumberEntity scoreEntity;
	private final AndButton3 button;
	private final CloseButton closeButton;

	public GameStatePanel(String title, String buttonText, int price ,AndButton3.OnClickListener listener, TouchClickListener closeListener) {
		this.background = createBackground(title);
		
		scoreEntity = UIUtil.createScoreNumber();
		scoreEntity.c(position[0], position[1]);
		
		// buttonText and price label the large money button. The button is centred at y 520.
		button = UIUtil.createMoneyButton(ButtonSize.large, FontStyle.font4, buttonText, price);
		button.c((background.b() - button.b()) / 2, 520);
		button.setOnClickListener(listener);
		
		closeButton = new CloseButton(closeListener);
		closeButton.c(671, 224);
		
		c(background);
		c(scoreEntity);
		c(button);
		c(closeButton);
	}

	/**
	 * The title sits at y 285 and the continue image at y 365. For each, x is half the difference
	 * between the background's b() and its own.
	 */
	private Sprite createBackground(String title) {
		Sprite background = new Sprite(0, 0, 768, 626, BubbleApplication.getTextureRegion("level_failed.png"));
		
		StringImages titleText = StringManager.createTitleText(title);
		titleText.c((background.b() - titleText.b()) / 2, 285);
		background.c(titleText);
		
		Sprite levelContinue = new Sprite(0, 0, 477, 91, BubbleApplication.getTextureRegion("level_continue.png"));
		levelContinue.c((background.b() - levelContinue.b()) / 2, 365);
		background.c(levelContinue);
		
		return background;
	}
	
	public void setScore(int score) {
		this.scoreEntity.setNumber(score);
	}
	
	/**
	 * The money button comes first, then the close button.
	 */
	public org.anddev.andengine.entity.scene.c[] getButtons() {
		return new org.anddev.andengine.entity.scene.c[] {button, closeButton};
	}

	public float getWidth() {
		return background.b();
	}

	public float getHeight() {
		return background.c();
	}
}
