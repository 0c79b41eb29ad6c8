package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.NumberEntity;
import org.anddev.andengine.ext.StringImages;

/** 反馈按钮上的文字 */
class SettingPanel$FeedbackBtnText extends Entity {
	private float height;
	private float width;
	final SettingPanel panel;

	/**
	 * Lays the parts out left to right: the text, a 10 gap, plus sign, amount and gold icon. The
	 * final offset becomes the width.
	 */
	public SettingPanel$FeedbackBtnText(SettingPanel panel) {
		super();
		this.panel = panel;
		float offsetX = 0;

		StringImages feedBack = StringManager.createButtonText(BubbleApplication.getInstance().getString(R.string.feedback));
		// The height comes from the text alone, and every later part is placed against it.
		height = feedBack.c();
		offsetX += feedBack.b() + 10;
		c(feedBack);

		Sprite plusSprite = new Sprite(0, 0, 23, 23, BubbleApplication.getTextureRegion("plus.png"));
		plusSprite.c(offsetX, (height - plusSprite.c()) / 2);
		offsetX += plusSprite.b();
		c(plusSprite);

		NumberEntity goldText = UIUtil.createScoreNumber();
		// The amount shown is always 300.
		goldText.a(300L);
		goldText.c(offsetX, (height - goldText.c()) / 2);
		offsetX += goldText.b();
		c(goldText);

		Sprite goldIconSprite = new Sprite(0, 0, 42, 46, BubbleApplication.getTextureRegion("gold_icon.png"));
		goldIconSprite.c(offsetX, (height - goldIconSprite.c()) / 2);
		offsetX += goldIconSprite.b();
		c(goldIconSprite);

		width = offsetX;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

}
