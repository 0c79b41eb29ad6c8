/*
 * Builds the level-complete panel: a 717 by 1110 background, the level's number within its
 * chapter, a star image picked from starCount, a start-game button wired to the caller's listener,
 * and a row of share buttons. Two boolean online parameters decide which share buttons exist, and
 * each gets a WeiboShareClickListener carrying a poster from WeiboFactory, a message formatted
 * from level, score and starCount, and the supportWeibo flag. getTouchTargets returns the button
 * row and the start button for the caller to register, and getWidth and getHeight report values
 * read from the background sprite.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.bubblemap.LevelUtil;
import com.cyvelix.bubblegame.weibo.WeiboCallback;
import com.cyvelix.bubblegame.weibo.WeiboFactory;
import com.cyvelix.bubblegame.weibo.WeiboPoster;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.NumberEntity;
import org.anddev.andengine.ext.StringImages;
import org.anddev.andengine.ext.layout.LinearContainer;
import org.anddev.andengine.ext.widget.AndButton3;

public class LevelPassedPanel extends Entity {
	private final int level;
	private final int starCount;
	private final int score;
	final AndButton3.OnClickListener clickListener;
	private final Sprite background;
	private final NumberEntity levelNumber;
	final AndButton3 button;
	private final LinearContainer buttonContainer;

	public LevelPassedPanel(final int level, final int starCount, final int score, final AndButton3.OnClickListener clickListener,
	        boolean supportWeibo) {
		super();
		this.level = level;
		this.starCount = starCount;
		this.score = score;
		this.clickListener = clickListener;

		background = new Sprite(0, 0, 717, 1110, BubbleApplication.getTextureRegion("level_complete.png"));

		levelNumber = UIUtil.createLevelNumber();
		// The panel shows the level within its chapter, not the absolute level number kept in the
		// field.
		levelNumber.setNumber(LevelUtil.getLevelInChapter(level));
		levelNumber.c(430 + 30, 255);

		String image;
		// Only 1 and 2 get their own images; any other count, such as 0 or 5, falls through to the
		// three-star image.
		if (starCount == 1) {
			image = "star_1.png";
		} else if (starCount == 2) {
			image = "star_2.png";
		} else {
			image = "star_3.png";
		}
		Sprite star = new Sprite(0, 0, BubbleApplication.getTextureRegion(image));
		star.c((background.b() - star.b()) / 2, 670);

		// 427 by 80 matches the sprites built by createNormalButton and createPressedButton.
		button = new AndButton3(427, 80);
		button.setNormalImage(createNormalButton());
		button.setPressedImage(createPressedButton());
		button.c((background.b() - button.b()) / 2, 920);
		button.setOnClickListener(clickListener);

		buttonContainer = new LinearContainer(false, 0);
		// The row is filled before the next line reads its values for placement, and that line
		// calls getWidth and getHeight, which need background to be assigned already.
		addWeiboButtons(supportWeibo);
		buttonContainer.c((getWidth() - buttonContainer.b()) / 2, getHeight()
		        - buttonContainer.c());

		c(background);
		c(levelNumber);
		c(star);
		c(button);
		c(buttonContainer);
	}

	private AndButton3.OnClickListener createWeiboListener(WeiboPoster weibo, final String message,
			final boolean supportWeibo) {
		return new WeiboShareClickListener(this, weibo, message, supportWeibo);
	}

	private void addWeiboButtons(boolean supportWeibo) {

		if (isSettingEnabled("show_sina_weibo")) {
			AndButton3 btn;
			// supportWeibo only picks the button style here; the listener also receives the same
			// flag.
			if(supportWeibo) {
				btn = UIUtil.createWeiboButton(true, false);
			} else {
				btn = UIUtil.createShareButton(true);
			}
			btn.setOnClickListener(createWeiboListener(WeiboFactory.getSinaWeibo(), getSinaMessage(), supportWeibo));
			buttonContainer.addItem(btn, true);
		}
		// With both keys off the row stays empty, but it is still added to the panel and still
		// returned by getTouchTargets.
		if (isSettingEnabled("show_tencent_weibo")) {
			AndButton3 btn;
			if(supportWeibo) {
				btn = UIUtil.createWeiboButton(false, false);
			} else {
				btn = UIUtil.createShareButton(false);
			}
			btn.setOnClickListener(createWeiboListener(WeiboFactory.getTencentWeibo(), getTencentMessage(), supportWeibo));
			buttonContainer.addItem(btn, true);
		}
	}

	private boolean isSettingEnabled(String key) {
		// Reads the key from the application's online parameters on each call, so each panel
		// reflects the values present when it was built.
		return BubbleApplication.getInstance().getOnlineParameter().getBooleanParameter(key);
	}

	WeiboCallback createWeiboCallback(final boolean supportWeibo) {
		return new WeiboShareCallback(this, supportWeibo);
	}

	private Sprite createNormalButton() {
		Sprite sprite = new Sprite(0, 0, 427, 80, BubbleApplication.getTextureRegion("button_bg_1.png"));
		StringImages strImgs = StringManager.createButtonText(BubbleApplication.getInstance().getString(R.string.button_start_game));
		strImgs.c((sprite.b() - strImgs.b()) / 2, (sprite.c() - strImgs
		        .c()) / 2);
		sprite.c(strImgs);
		return sprite;
	}

	private Sprite createPressedButton() {
		Sprite sprite = new Sprite(0, 0, 427, 80, BubbleApplication.getTextureRegion("button_bg_1_pressed.png"));
		StringImages strImgs = StringManager.createButtonText(BubbleApplication.getInstance().getString(R.string.button_start_game));
		strImgs.c((sprite.b() - strImgs.b()) / 2, (sprite.c() - strImgs
		        .c()) / 2);
		sprite.c(strImgs);
		return sprite;
	}

	private String getSinaMessage() {
		int chapter = LevelUtil.getChapter(level);
		int levelInChapter = LevelUtil.getLevelInChapter(level);
		// The string resource is formatted with four arguments in this order: chapter title, level
		// within chapter, score, star count.
		return BubbleApplication.getInstance().getString(R.string.weibo_prompting_pass_level,
		        new Object[] { LevelUtil.getLevelTitle(chapter), levelInChapter, score, starCount });
	}

	private String getTencentMessage() {
		int chapter = LevelUtil.getChapter(level);
		int levelInChapter = LevelUtil.getLevelInChapter(level);
		return BubbleApplication.getInstance().getString(R.string.tencent_weibo_prompting_pass_level,
		        new Object[] { LevelUtil.getLevelTitle(chapter), levelInChapter, score, starCount });
	}

	public org.anddev.andengine.entity.scene.c[] getTouchTargets() {
		return new org.anddev.andengine.entity.scene.c[] { buttonContainer, button };
	}

	public float getWidth() {
		return background.b();
	}

	public float getHeight() {
		return background.c();
	}
}
