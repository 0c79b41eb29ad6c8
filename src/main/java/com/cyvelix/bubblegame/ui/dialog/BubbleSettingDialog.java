package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.story.StoryCallback;
import com.cyvelix.bubblegame.ui.SettingPanel;
import com.cyvelix.bubblegame.ui.ShopCallback;

import org.anddev.andengine.entity.scene.c;
import org.anddev.andengine.ext.CommonSceneAndDialog;
import org.anddev.andengine.ext.TouchClickListener;

public class BubbleSettingDialog extends CommonSceneAndDialog {
	/**
	 * The running application, taken again by each new dialog, so a dialog never serves an
	 * application created before the current one.
	 */
	static BubbleApplication app = BubbleApplication.getInstance();

	/**
	 * Field initializers run after super(...) and before the constructor body, so settingPanel
	 * exists before width and height are read.
	 */
	private final SettingPanel settingPanel = new SettingPanel(this, createCloseListener(), createStoryCallback(), createShopCallback());

	public BubbleSettingDialog() {
		app = BubbleApplication.getInstance();
		super(app.getSceneManager(), app.getEngine());

		width = settingPanel.getWidth();
		height = settingPanel.getHeight();

		for (c child : settingPanel.getChildScenes()) {
			registerTouchArea(child);
		}

		c(settingPanel);
	}

	private TouchClickListener createCloseListener() {
		return new BubbleSettingCloseListener(this);
	}

	private StoryCallback createStoryCallback() {
		return new BubbleSettingStoryListener(this);
	}

	private ShopCallback createShopCallback() {
		return new BubbleSettingResumeListener(this);
	}

	public void show() {
		super.show(app.getCamera());
	}
}
