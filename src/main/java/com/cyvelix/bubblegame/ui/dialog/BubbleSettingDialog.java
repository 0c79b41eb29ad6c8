package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.story.StoryCallback;
import com.cyvelix.bubblegame.ui.SettingPanel;
import com.cyvelix.bubblegame.ui.ShopCallback;

import org.anddev.andengine.entity.scene.c;
import org.anddev.andengine.ext.CommonSceneAndDialog;

public class BubbleSettingDialog extends CommonSceneAndDialog {
	/**
	 * Captured when the class loads, so BubbleApplication.getInstance() must already be set by
	 * then.
	 */
	static final BubbleApplication app = BubbleApplication.getInstance();

	/**
	 * Field initializers run after super(...) and before the constructor body, so settingPanel
	 * exists before z and A are read.
	 */
	private final SettingPanel settingPanel = new SettingPanel(this, createCloseListener(), createStoryCallback(), createShopCallback());

	public BubbleSettingDialog() {
		super(app.getSceneManager(), app.getEngine());

		z = settingPanel.getDialogWidth();
		A = settingPanel.getDialogHeight();

		for (c child : settingPanel.getTouchAreas()) {
			a(child);
		}

		c(settingPanel);
	}

	private org.anddev.andengine.ext.s createCloseListener() {
		return new BubbleSettingCloseListener(this);
	}

	private StoryCallback createStoryCallback() {
		return new BubbleSettingStoryListener(this);
	}

	private ShopCallback createShopCallback() {
		return new BubbleSettingResumeListener(this);
	}

	public void show() {
		super.a(app.getCamera());
	}
}
