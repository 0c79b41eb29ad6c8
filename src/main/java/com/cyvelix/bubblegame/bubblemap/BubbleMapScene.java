/*
 * Level map scene. The constructor builds an icon bar with a free-money button when the getter is
 * not NoFreeMoney plus the special icons, a gift-bag panel when none was bought, the map
 * background and the title HUD, and registers itself as a status listener. playBeginEffect reacts
 * to the grouping mode by tapping a special icon or unlocking the next level, then posts a billing
 * prompt. Entering runs the optional callback and starts menu music; exiting unloads map textures
 * and drops the listener. Money, gold and energy changes go to the HUD.
 */
package com.cyvelix.bubblegame.bubblemap;

import android.view.KeyEvent;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.StatusListener;
import com.cyvelix.bubblegame.advertisement.AdvertisementFacade;
import com.cyvelix.bubblegame.billing.FreeMoneyGetter;
import com.cyvelix.bubblegame.billing.FreeMoneyGetterFacade;
import com.cyvelix.bubblegame.billing.freemoney.NoFreeMoney;
import com.cyvelix.bubblegame.ui.BubbleMenuTitleHud;
import com.cyvelix.bubblegame.ui.HappyPlayPanel;
import com.cyvelix.bubblegame.ui.dialog.BubbleSettingDialog;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.TransitionCallback;
import org.anddev.andengine.ext.TransitionScene;
import org.anddev.andengine.ext.layout.LinearContainer;
import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.game.GameScene;

public class BubbleMapScene extends GameScene implements StatusListener,
		TransitionScene {
	private final LevelGrouping mode;
	private final int level;
	private final VoidCallback callback;
	private LinearContainer iconBar;
	/**
	 * One slot, filled with special level 1; any special index other than 1 used below is out of
	 * bounds.
	 */
	private final BubbleSpecialIcon[] specialIcons = new BubbleSpecialIcon[1];
	HappyPlayPanel happyPanel;
	private final BubbleMapBackground background;
	private final BubbleMenuTitleHud titleHud;

	/**
	 * Shorter constructors default the mode to NORMAL and the callback to null.
	 */
	public BubbleMapScene(int level) {
		this(level, LevelGrouping.NORMAL);
	}

	public BubbleMapScene(int level, VoidCallback callback) {
		this(level, LevelGrouping.NORMAL, callback);
	}

	public BubbleMapScene(int level, LevelGrouping mode) {
		this(level, mode, null);
	}

	public BubbleMapScene(int level, LevelGrouping mode,
			VoidCallback callback) {
		this.level = level;
		this.mode = mode;
		this.callback = callback;
		this.iconBar = new LinearContainer(true, 20.0F);

		FreeMoneyGetter freeMoneyGetter = FreeMoneyGetterFacade
				.getFreeMoneyGetter();
		if (!(freeMoneyGetter instanceof NoFreeMoney)) {
			AndButton3 freeMoneyButton = new AndButton3(130.0F, 130.0F);
			freeMoneyButton.setLabel(new Sprite(0, 0, 130.0F, 130.0F,
					BubbleApplication.getTextureRegion("icon_free_cash.png")));
			freeMoneyButton
					.setOnClickListener(new FreeMoneyButtonListener(this,freeMoneyGetter));
			iconBar.addItem(freeMoneyButton, true);
		}

		if (!BubbleApplication.getInstance().hasBuyGiftBag()) {
			if (AndLog.enabled)
				AndLog.debug("BubbleMapScene", "显示畅玩礼包的图标");
			happyPanel = new HappyPlayPanel(this);
			a(happyPanel);
			happyPanel.c(548.0F, 160.0F);
		}

		for (int index = 0; index < specialIcons.length; ++index) {
			// SpecialIconFactory receives 1-based indices while the array is 0-based.
			specialIcons[index] = SpecialIconFactory.create(this, index + 1);
			iconBar.addItem(specialIcons[index], true);
		}
		iconBar.c(
				768.0F - iconBar.b() - 50.0F, 100.0F);
		a(iconBar);
		// In SPECIAL mode the entered level is stored as the max unlocked level of its special
		// group.
		if (this.mode == LevelGrouping.SPECIAL) {
			int specialLevelIndex = this.mode.getSpecialIndex(this.level);
			BubbleApplication.getInstance().setMaxSpecialUnlockLevel(
					specialLevelIndex, this.level);
		}
		background = new BubbleMapBackground(this,this.level);
		a(background);
		titleHud = new BubbleMenuTitleHud(this);
		titleHud.onShow();
		BubbleApplication.getInstance().addListener(this);

		c(background);
		c(titleHud);
		c(iconBar);
		// Same gift-bag check as above, so happyPanel is passed here only when it was created.
		if (!BubbleApplication.getInstance().hasBuyGiftBag())
			c(happyPanel);
	}

	final void playBeginEffect() {
		long delay = 0L;
		if (mode == LevelGrouping.NORMAL) {
			int specialIndex = this.mode.getSpecialIndex(level);
			// NORMAL mode taps a special icon only when the level maps to a positive special
			// index.
			if (specialIndex > 0)
				specialIcons[(specialIndex - 1)].onTapped();
		} else if (mode == LevelGrouping.NEXT_LEVEL) {
			background.unlockLevel(level);
			// Only NEXT_LEVEL mode, which starts point animations, delays the billing prompt, by
			// 1000 ms; other modes post it after 0 ms.
			delay += 1000L;
		} else if (mode == LevelGrouping.SPECIAL) {
			int specialLevelIndex = mode.getSpecialIndex(level);
			specialIcons[(specialLevelIndex - 1)].onTapped();
		}

		BubbleApplication.getInstance().getHandler()
				.postDelayed(new BillingPromptTask(this), delay);
	}

	public void activateSpecialIcon(int specialLevel) {
		// specialLevel is 1-based.
		specialIcons[(specialLevel - 1)].unlock();
	}

	@Override
	public void enterScene(TransitionCallback transition) {
		// The optional callback runs before the 0.8 s SceneTimerListener timer is registered and
		// the music starts.
		if(this.callback != null)
			this.callback.execute();
		a(new TimerHandler(0.8F, new SceneTimerListener(this)));
		BubbleApplication.getInstance().getMusicLoader()
				.playMusic("bg_menu_music.ogg", true);
		AdvertisementFacade.getInstance().show();
	}

	@Override
	public boolean handleKeyEvent(int key, KeyEvent keyEvent) {
		// Back opens the settings dialog and is consumed.
		if (key == KeyEvent.KEYCODE_BACK) {
			BubbleApplication.playSound("tap.ogg");
			new BubbleSettingDialog().show();
			return true;
		}
		// Other keys are not consumed.
		return false;
	}

	@Override
	public void exitScene(TransitionCallback transition) {
		// Map textures are unloaded, the status listener dropped and the music stopped before
		// transition.onFinished() is called.
		background.unloadTextures();
		BubbleApplication.getInstance().removeListener(this);
		BubbleApplication.getInstance().getMusicLoader().pauseMusic("bg_menu_music.ogg");
		transition.onFinished();
	}

	public void postDelayedStart() {
		// Posted to the application handler without delay.
		BubbleApplication.getInstance().getHandler()
				.post(new HappyPlayPurchaseTask(this));
	}

	@Override
	public void onMoneyChanged(int newValue) {
		// Money goes to the HUD's left value and gold to its right value.
		titleHud.setLeftValue(newValue);
	}

	@Override
	public void onEnergyChanged(int newValue) {
		titleHud.updateValue(newValue);
	}

	@Override
	public void onGoldChanged(int newValue) {
		titleHud.setRightValue(newValue);
	}

	@Override
	public void onSceneShown() {
		// Unlike enterScene, this restarts music only when the music setting is on.
		if (BubbleApplication.getInstance().isMusicOn())
			BubbleApplication.getInstance().getMusicLoader()
					.playMusic("bg_menu_music.ogg", true);
	}

	@Override
	public void onSceneHidden() {
		BubbleApplication.getInstance().getMusicLoader().pauseMusic("bg_menu_music.ogg");
	}
}
