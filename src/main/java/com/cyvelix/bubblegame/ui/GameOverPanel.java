/*
 * Game-over panel: a background showing the chapter-relative level number, a star image and a
 * single "next" button wired to the caller's listener. The normal and pressed button faces are
 * built the same way apart from their background texture, each carrying its own copy of the
 * next-string text. getWidth and getHeight report the background sprite's b() and c().
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.bubblemap.LevelUtil;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.NumberEntity;
import org.anddev.andengine.ext.StringImages;
import org.anddev.andengine.ext.widget.AndButton3;

public class GameOverPanel extends Entity {
	
	private final Sprite background;
	private final AndButton3 button;
	
	public GameOverPanel(int levelNum, AndButton3.OnClickListener listener) {
		this.background = new Sprite(0, 0, 717, 1110, BubbleApplication.getTextureRegion("game_over.png"));
		
		NumberEntity levelText = UIUtil.createLevelNumber();
		// The stored level number is converted by LevelUtil.getLevelInChapter before being shown.
		levelText.setNumber(LevelUtil.getLevelInChapter(levelNum));
		levelText.c(460, 255);
		
		Sprite star = new Sprite(0, 0, BubbleApplication.getTextureRegion("star_0.png"));
		// x is half the difference between background.b() and star.b(); y is fixed at 740. The
		// button below uses the same x rule at y 930.
		star.c((background.b() - star.b()) / 2, 740);
		
		button = new AndButton3(427, 80);
		button.setNormalImage(createNormalButton());
		button.setPressedImage(createPressedButton());
		button.setOnClickListener(listener);
		button.c((background.b() - button.b()) / 2, 930);
		
		c(background);
		c(star);
		c(levelText);
		c(button);
	}

	/**
	 * The text's offset is half the difference between the sprite's and the text's b() and c()
	 * values. createPressedButton repeats this with the pressed texture.
	 */
	private Sprite createNormalButton() {
		Sprite sprite = new Sprite(0, 0, 427, 80, BubbleApplication.getTextureRegion("button_bg_1.png"));
		StringImages text = StringManager.createButtonText(BubbleApplication.getInstance().getString(R.string.next));
		text.c((sprite.b() - text.b()) / 2, (sprite.c() - text.c()) / 2);
		sprite.c(text);
		
		return sprite;
	}
	
	private Sprite createPressedButton() {
		Sprite sprite = new Sprite(0, 0, 427, 80, BubbleApplication.getTextureRegion("button_bg_1_pressed.png"));
		StringImages text = StringManager.createButtonText(BubbleApplication.getInstance().getString(R.string.next));
		text.c((sprite.b() - text.b()) / 2, (sprite.c() - text.c()) / 2);
		sprite.c(text);
		
		return sprite;
	}
	
	/**
	 * A new one-element array is built on every call.
	 */
	public org.anddev.andengine.entity.scene.c[] getButtons() {
		return new org.anddev.andengine.entity.scene.c[]{button};
	}
	
	public float getHeight() {
		return background.c();
	}
	
	public float getWidth() {
		return background.b();
	}
}
