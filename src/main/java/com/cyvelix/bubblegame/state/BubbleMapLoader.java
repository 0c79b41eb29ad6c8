/*
 * Loading work for leaving a passed level. doLoading recycles the bubble scene and builds the map
 * scene for the level; onLoaded then shows that scene.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleLoadingScene;
import com.cyvelix.bubblegame.LoadingListener;
import com.cyvelix.bubblegame.bubblemap.BubbleMapScene;
import com.cyvelix.bubblegame.bubblemap.LevelUtil;

class BubbleMapLoader implements LoadingListener {
	final LevelPassedState levelPassedState;
	private final int levelId;

	/**
	 * Written by doLoading and read by onLoaded.
	 */
	BubbleMapScene mapScene;

	BubbleMapLoader(LevelPassedState levelPassedState, int levelId) {
		this.levelPassedState = levelPassedState;
		this.levelId = levelId;
	}

	@Override
	public void onLoaded(BubbleLoadingScene bubbleLoadingScene) {
		// mapScene is only set in doLoading, which runs first.
		BubbleApplication.getInstance().getSceneManager().setScene(mapScene);
	}

	@Override
	public void doLoading(BubbleLoadingScene bubbleLoadingScene) {
		// The old scene is recycled before the map scene is built. Progress is reported as 50
		// before the build and 100 after it.
		levelPassedState.game.getBubbleScene().recycleScene();

		bubbleLoadingScene.updatePercent(50);

		mapScene = new BubbleMapScene(levelId, LevelUtil.getMapMode(levelId));

		bubbleLoadingScene.updatePercent(100);
	}
}
