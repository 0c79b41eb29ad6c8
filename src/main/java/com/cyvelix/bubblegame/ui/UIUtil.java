/*
 * Static factories for the game's buttons and number displays. createButton builds a two-state
 * AndButton3 from a ButtonSize's images and dimensions and adds a text label in font4 or font7.
 * createMoneyButton adds a money icon and a price number on top of that button. The share and
 * weibo builders choose image or entity names from a boolean. The two number factories differ in
 * tile sheet, tile count and character set.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.NumberEntity;
import org.anddev.andengine.ext.StringImages;
import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class UIUtil {
	public static final AndButton3 createButton(ButtonSize buttonSize, FontStyle fontStyle, String text) {
		final Sprite normalStatusSprite = new Sprite(0, 0, buttonSize.getWidth(), buttonSize.getHeight(),
				BubbleApplication.getTextureRegion(buttonSize.getNormalImage()));
		final Sprite pressedStatusSprite = new Sprite(0, 0, buttonSize.getWidth(), buttonSize.getHeight(),
				BubbleApplication.getTextureRegion(buttonSize.getPressedImage()));
		
		// The button's constructor arguments come from the normal sprite's b() and c().
		AndButton3 btn = new AndButton3(normalStatusSprite.b(), normalStatusSprite.c());
		btn.setNormalImage(normalStatusSprite);
		btn.setPressedImage(pressedStatusSprite);

		StringImages textSprite = null;
		// Only font4 and font7 produce a label; any other style, including null, leaves textSprite
		// null, and setLabel receives null.
		if (fontStyle == FontStyle.font4) {
			textSprite = StringManager.createFont4Images(text);
		} else if (fontStyle == FontStyle.font7) {
			textSprite = StringManager.createFont7Images(text);
		}

		btn.setLabel(textSprite);
		
		return btn;
	}
	
	public static AndButton3 createMoneyButton(ButtonSize buttonSize, FontStyle fontStyle, String text, int price) {
		final AndButton3 button = createButton(buttonSize, fontStyle, text);
		attachMoneyIcon(button, buttonSize, price);
		return button;
	}
	
	public static AndButton3 createShareButton(boolean sinaORtencent) {
		// true loads sina_1.png and false loads tencent_1.png as the label of a fixed 330 by 93
		// button.
		AndButton3 button = new AndButton3(330, 93);
		final TextureRegion region = BubbleApplication.getTextureRegion(getWeiboName(sinaORtencent) + "_1.png");
		final Sprite sprite = new Sprite(0, 0, region);
		button.setLabel(sprite);
		return button;
	}
	
	public static AndButton3 createWeiboButton(boolean sinaORtencent, boolean withEnergy) {
		WeiboEntity weiboEntity = new WeiboEntity(getWeiboName(sinaORtencent), withEnergy);
		// The button takes its arguments from the WeiboEntity's b() and c() and gets the entity
		// itself as the third argument.
		return new AndButton3(weiboEntity.b(), weiboEntity.c(), weiboEntity);
	}
	
	/*
	 * 在按钮上附加上钱
	 */
	private static void attachMoneyIcon(AndButton3 button, ButtonSize buttonSize, int price) {
		// Icon x per size: small 135, middle 300, large 345.
		float moneyIconX  = 0;
		if (buttonSize == ButtonSize.small) {
			moneyIconX = 135.0f;
		} else if (buttonSize == ButtonSize.middle) {
			moneyIconX = 300.0f;
		} else if (buttonSize == ButtonSize.large) {
			moneyIconX = 345.0f;
		}
		
		final Sprite moneyIcon = new Sprite(0, 0, 88, 106, BubbleApplication.getTextureRegion("money_icon.png"));
		// The y is (button.c() - icon.c()) / 2; a button c() of 69 and an icon c() of 106 give
		// -18.5.
		moneyIcon.c(moneyIconX, (button.c() - moneyIcon.c()) / 2);
		button.c((org.anddev.andengine.entity.b) moneyIcon);
		
		final NumberEntity moneyNumber = createScoreNumber();
		moneyNumber.setNumber(price);
		// This runs after setNumber(price); with a button b() of 210 and a number b() of 72 the x
		// is 138.
		moneyNumber.c(button.b() - moneyNumber.b(), (button.c() - moneyNumber.c()) / 2);
		button.c((org.anddev.andengine.entity.b) moneyNumber);
	}
	
	private static String getWeiboName(boolean sinaORtencent) {
		return sinaORtencent ? "sina" : "tencent";
	}
	

	/**
	 * Eleven tiles in number_0.png paired with slashDigitChars, while createLevelNumber uses ten
	 * tiles of number_level.png with digitChars.
	 */
	public static final NumberEntity createScoreNumber() {
		return new NumberEntity(24, 30, BubbleApplication.getTiledTexture(
				"number_0.png", 11, 1), BubbleApplication.slashDigitChars);
	}
	
	public static final NumberEntity createLevelNumber() {
		return new NumberEntity(43, 71, BubbleApplication.getTiledTexture(
				"number_level.png", 10, 1), BubbleApplication.digitChars);
	}
}
