package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.bubblemap.BubbleMapScene;

class MapLoadingListener implements LoadingListener
{
	BubbleMapScene mapScene;
	final BubbleGame game;

	MapLoadingListener(BubbleGame bubbleGame)
	{
		this.game = bubbleGame;
	}

	@Override
	public void onLoaded(BubbleLoadingScene loadingScene)
	{
		// mapScene stays null until doLoading has run. After showing it, the game is
		// removed from the application's listeners.
		BubbleApplication.getInstance().getSceneManager().setScene(mapScene);
		BubbleApplication.getInstance().removeListener(game);
	}

	@Override
	public void doLoading(BubbleLoadingScene loadingScene)
	{
		// Game resources are unloaded before the map scene is built for the current level.
		game.getBubbleScene().recycleScene();

		// 加载游戏场景
		loadingScene.updatePercent(50);
		mapScene = new BubbleMapScene(game.level);

		// 加载完毕
		loadingScene.updatePercent(100);
	}
}
