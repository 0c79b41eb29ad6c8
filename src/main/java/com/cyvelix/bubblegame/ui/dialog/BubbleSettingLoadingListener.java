/*
 * Loading-scene listener that builds the map scene and then shows it: doLoading creates a
 * BubbleMapScene from the highest unlocked normal level and reports 100 percent, then onLoaded
 * switches to it.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleLoadingScene;
import com.cyvelix.bubblegame.LoadingListener;
import com.cyvelix.bubblegame.bubblemap.BubbleMapScene;

/**
 * mapScene is null until doLoading builds it.
 */
class BubbleSettingLoadingListener implements LoadingListener {

	final BubbleSettingStoryListener parent;
	
	BubbleMapScene mapScene;
	
	BubbleSettingLoadingListener(BubbleSettingStoryListener parent) {
		this.parent = parent;
		mapScene = null;
	}
	
	@Override
	public void onLoaded(BubbleLoadingScene scene) {
		// Needs doLoading to have run first, or the scene set here is null.
		BubbleSettingDialog.app.getSceneManager().setScene(mapScene);
	}

	@Override
	public void doLoading(BubbleLoadingScene loadingScene) {

		mapScene = new BubbleMapScene(
				BubbleSettingDialog.app.getMaxNormalUnlockLevel());

		loadingScene.updatePercent(100);
	}
}
