package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.bubblemap.BubbleMapScene;

import org.anddev.andengine.ext.AndLog;

/**
 * 加载游戏资源，加载完成后显示菜单
 */
class MapMenuLoader implements LoadingListener
{
	/**
	 * Null until doLoading assigns it.
	 */
	BubbleMapScene mapScene;
	final BubbleGameActivity activity;

	MapMenuLoader(BubbleGameActivity bubbleGameActivity)
	{
		this.activity = bubbleGameActivity;
	}

	// 显示菜单场景
	@Override
	public void onLoaded(BubbleLoadingScene loadingScene)
	{
		if (AndLog.enabled)
		{
			AndLog.debug("BubbleGameActivity", "show menu!");
		}

		// Shows the scene stored by doLoading. If that has not run yet, the value passed
		// is null.
		BubbleApplication.getInstance().getSceneManager().setScene(mapScene);
	}

	// 加载游戏资源，加载完成后显示菜单
	@Override
	public void doLoading(BubbleLoadingScene loadingScene)
	{
		// 加载游戏资源
		BubbleApplication.getInstance().loadGameResources(loadingScene);
		
		// Built after resources load, from the highest unlocked normal level and the saved map
		// state.
		mapScene = new BubbleMapScene(BubbleApplication.getInstance().getMaxNormalUnlockLevel(), BubbleApplication.getInstance()
				.getBubbleMapState());

		// 加载完毕
		loadingScene.updatePercent(100);
	}
}
