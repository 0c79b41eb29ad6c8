package com.cyvelix.bubblegame;

import org.anddev.andengine.ext.AndLog;

class LoadingStartTask implements Runnable
{
	final BubbleLoadingScene scene;

	LoadingStartTask(BubbleLoadingScene bubbleLoadingScene)
	{
		this.scene = bubbleLoadingScene;
	}

	@Override
	public void run()
	{
		AndLog.debug("BubbleLoadingScene", "loading action do loading ... ");
		// The loading work runs inside the listener's doLoading, called with this scene.
		scene.listener.doLoading(scene);
	}
}
