/*
 * Loads the game resources behind a loading scene and then shows a story scene. doLoading loads
 * the resources, builds a StoryScene whose StoryFinishListener points back to this task, and
 * reports 100 percent. onLoaded then gives that stored scene to the scene manager.
 */
package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.story.StoryScene;

import org.anddev.andengine.ext.AndLog;

/**
 * 加载游戏资源，加载完成后显示故事场景
 */
class AutoStoryLoadingTask implements LoadingListener
{
	final BubbleGameActivity activity;
	/**
	 * Null until doLoading creates it. onLoaded shows whatever is stored here.
	 */
	StoryScene storyScene;

	AutoStoryLoadingTask(BubbleGameActivity bubbleGameActivity)
	{
		this.activity = bubbleGameActivity;
	}

	// 显示故事场景
	@Override
	public void onLoaded(BubbleLoadingScene loadingScene)
	{
		if (AndLog.enabled)
		{
			AndLog.debug("BubbleGameActivity", "show menu!");
		}

		BubbleApplication.getInstance().getSceneManager().setScene(storyScene);
	}

	// 加载游戏资源并创建故事场景
	@Override
	public void doLoading(BubbleLoadingScene loadingScene)
	{
		// 加载游戏资源
		BubbleApplication.getInstance().loadGameResources(loadingScene);

		storyScene = new StoryScene(new StoryFinishListener(this));

		// 加载完毕
		loadingScene.updatePercent(100);
	}
}
