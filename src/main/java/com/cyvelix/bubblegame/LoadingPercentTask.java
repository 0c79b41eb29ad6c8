/*
 * Runnable that sets a loading scene's runner target to runnerMaxX * percent / 100 plus 20. With
 * runnerMaxX 400 and percent 50 the target is 220, and percent 0 gives 20.
 */
package com.cyvelix.bubblegame;

import org.anddev.andengine.ext.AndLog;

class LoadingPercentTask implements Runnable
{
	final BubbleLoadingScene scene;
	private final int percent;

	LoadingPercentTask(BubbleLoadingScene bubbleLoadingScene, int percent)
	{
		this.scene = bubbleLoadingScene;
		this.percent = percent;
	}

	@Override
	public void run()
	{
		AndLog.debug("BubbleLoadingScene", "set loading percent." + percent);
		scene.runnerTargetX = scene.runnerMaxX * percent / 100f + 20;
	}
}
