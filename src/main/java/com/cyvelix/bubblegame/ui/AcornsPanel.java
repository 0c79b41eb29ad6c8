/*
 * Builds a panel of four acorn sprites on a background, a close button and a row of share buttons.
 * Each acorn sits in a fixed slot and gets b(true) or b(false) depending on whether its index is
 * below the application's max big unlock level. The share buttons depend on online parameters and
 * stored preferences. collectAcorn later plays a sound and a shine animation on one acorn and
 * hands both sprites to AcornsAnimationListener. Close clicks go through AcornsPanelCallback,
 * which wraps the caller's listener.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.OnlineParameter;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.weibo.WeiboCallback;
import com.cyvelix.bubblegame.weibo.WeiboFactory;
import com.cyvelix.bubblegame.weibo.WeiboPoster;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.TouchClickListener;
import org.anddev.andengine.ext.layout.LinearContainer;
import org.anddev.andengine.ext.widget.AndButton3;

public class AcornsPanel extends Entity {
	private final CloseButton closeButton;

	private final Sprite background;

	/**
	 * One {x, y} pair per acorn index, in two columns (x 155 and 430) and two rows (y 455 and
	 * 730). The array length must stay in step with acorns.
	 */
	private final static float[][] slotPositions = { { 155, 455 }, { 430, 455 },
		{ 155, 730 }, { 430, 730 } };
	private final Sprite[] acorns = new Sprite[4];
	private final LinearContainer buttonContainer;
	final WeiboCallback weiboCallback;
	private final int unlockLevel;

	public AcornsPanel(TouchClickListener closeListener, int unlockLevel, WeiboCallback weiboCallback) {
		if(AndLog.enabled) {
			AndLog.debug("AcornsPanel", "AcornsPanel");
		}
		this.weiboCallback = weiboCallback;
		this.unlockLevel = unlockLevel;
		background = new Sprite(0, 0, 754 , 1110, BubbleApplication.getTextureRegion("bg_acorn.png"));
		c(background);

		// Example: with a max big unlock level of 2, acorns 0 and 1 get b(true) and acorns 2 and 3
		// get b(false). With 0, every acorn gets b(false).
		int unlockedAcorns = BubbleApplication.getInstance().getMaxBigUnlockLevel();
		for(int i = 0; i < acorns.length; i++) {
			acorns[i] = new Sprite(0, 0, 161, 196, BubbleApplication.getTextureRegion("acorn_" + i + ".png"));
			acorns[i].c(slotPositions[i][0], slotPositions[i][1]);
			if(i < unlockedAcorns) {
				acorns[i].b(true);
			} else {
				acorns[i].b(false);
			}
			c(acorns[i]);
		}

		closeButton = new CloseButton(new AcornsPanelCallback(this, closeListener));
		closeButton.c(600, 275);
		c(closeButton);

		// The container is filled by addWeiboButtons before its b() and c() are read to place it.
		// getWidth and getHeight read the background, so the background must exist before this
		// point.
		buttonContainer = new LinearContainer(false, 0);
		addWeiboButtons();
		buttonContainer.c((getWidth() - buttonContainer.b()) / 2,
				getHeight() - buttonContainer.c());
		c(buttonContainer);
	}

	/**
	 * Each call makes a new AcornsShareClickListener bound to this panel and the given poster.
	 */
	private AndButton3.OnClickListener newShareListener(final WeiboPoster weibo, String content) {
		return new AcornsShareClickListener(this, weibo);
	}

	private void addWeiboButtons() {
		OnlineParameter op = BubbleApplication.getInstance().getOnlineParameter();
		if(AndLog.enabled) {
			AndLog.debug("AcornsPanel", "show sina weibo = " + op.getBooleanParameter("show_sina_weibo"));
		}
		// A platform's button is added only when its online show flag is on and its "add_us_by_"
		// preference is false. When neither condition holds for either platform, the container
		// stays empty.
		if(op.getBooleanParameter("show_sina_weibo") && !BubbleApplication.getInstance().getBoolPref("add_us_by_sina")) {
			AndButton3 sinaButton = UIUtil.createWeiboButton(true, true);
			sinaButton.setOnClickListener(newShareListener(WeiboFactory.getSinaWeibo(), getSinaWeiboContent()));
			buttonContainer.addItem(sinaButton, true);
		}
		if(op.getBooleanParameter("show_tencent_weibo") && !BubbleApplication.getInstance().getBoolPref("add_us_by_tencent")) {
			AndButton3 button = UIUtil.createWeiboButton(false, true);
			button.setOnClickListener(newShareListener(WeiboFactory.getTencentWeibo(), getTencentWeiboContent()));
			buttonContainer.addItem(button, true);
		}
	}

	/**
	 * FIXME if you want to update weibo content, PLEASE UPDATE THIS FUNCTION!!!
	 */
	private String getSinaWeiboContent() {
		// Maps unlockLevel 1 to 4 to one string resource each; any other value throws. Because
		// this runs while the constructor adds the Sina button, an unlockLevel outside 1..4 makes
		// construction fail whenever that button is shown.
		int contentId;
		switch(unlockLevel) {
			case 1:
				contentId = R.string.get_acorns_weibo_128718;
				break;
			case 2:
				contentId = R.string.get_acorns_weibo_64849;
				break;
			case 3:
				contentId = R.string.get_acorns_weibo_105472;
				break;
			case 4:
				contentId = R.string.get_acorns_weibo_152443;
				break;
			default:
				throw new RuntimeException("getWeiboContent Error ... unlock Lv is " + unlockLevel);
		}
		return BubbleApplication.getInstance().getString(contentId);
	}

	/**
	 * FIXME if you want to update weibo content, PLEASE UPDATE THIS FUNCTION!!!
	 */
	private String getTencentWeiboContent() {
		// Same mapping as the Sina version but uses the "_t" resources. It throws on the same
		// out-of-range levels whenever the Tencent button is shown.
		int contentId;
		switch(unlockLevel) {
			case 1:
				contentId = R.string.get_acorns_weibo_128718_t;
				break;
			case 2:
				contentId = R.string.get_acorns_weibo_64849_t;
				break;
			case 3:
				contentId = R.string.get_acorns_weibo_105472_t;
				break;
			case 4:
				contentId = R.string.get_acorns_weibo_152443_t;
				break;
			default:
				throw new RuntimeException("getWeiboContent Error ... unlock Lv is " + unlockLevel);
		}
		return BubbleApplication.getInstance().getString(contentId);
	}

	public void collectAcorn(int unlockLevel) {
		// Indexes the acorn array directly, so only 0 to 3 are valid; larger values throw
		// ArrayIndexOutOfBoundsException. This argument is separate from the unlockLevel field
		// given to the constructor.
		Sprite acorn = acorns[unlockLevel];
		acorn.b(false);

		// A new shine sprite is created on each call and added to the panel, using a texture tiled
		// 4 by 1.
		AnimatedSprite shine = new AnimatedSprite(0, 0, 62, 62, BubbleApplication.getTiledTexture("shine.png", 4, 1));
		shine.f(4.0F);
		shine.c(
				acorn.G() + acorn.b() / 2 - shine.b() / 2,
				acorn.H() + acorn.c() / 2 - shine.c() / 2);
		c(shine);

		BubbleApplication.playSound("goal_pop.ogg");
		shine.a(40, false, new AcornsAnimationListener(this, acorn, shine));
	}

	public float getWidth() {
		return background.b();
	}

	public float getHeight() {
		return background.c();
	}

	/**
	 * The region names must match those loaded in the constructor: "bg_acorn.png" and
	 * "acorn_0.png" through "acorn_3.png".
	 */
	public void unloadTextures() {
		BubbleApplication.getInstance().getTextureLoader().unloadRegion("bg_acorn.png");
		for(int i = 0; i < acorns.length; i++) {
			BubbleApplication.getInstance().getTextureLoader().unloadRegion("acorn_" + i + ".png");
		}
	}

	/**
	 * Returns only the button container and the close button; the background and acorn sprites are
	 * not included.
	 */
	public org.anddev.andengine.entity.scene.c[] getPanelChildren() {
		return new org.anddev.andengine.entity.scene.c[] {
			buttonContainer,
			closeButton
		};
	}

}
