/*
 * Story callback for the scene built by AutoStoryLoadingTask. Whether the story finishes or is
 * exited, startMapScene stores false under "auto_strory". It then replaces the current scene with
 * a new BubbleMapScene built from the max normal unlock level and the saved map state.
 */
package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.bubblemap.BubbleMapScene;
import com.cyvelix.bubblegame.story.StoryCallback;
import com.cyvelix.bubblegame.story.StoryScene;

class StoryFinishListener implements StoryCallback
{
	final AutoStoryLoadingTask owner;

	StoryFinishListener(AutoStoryLoadingTask autoStoryLoadingTask)
	{
		this.owner = autoStoryLoadingTask;
	}

	private void startMapScene()
	{
		// 不再自动弹对话
		BubbleApplication.getInstance().putBoolean("auto_strory", false);

		BubbleApplication.getInstance().getSceneManager()
				.setScene(
						new BubbleMapScene(BubbleApplication.getInstance().getMaxNormalUnlockLevel(), BubbleApplication.getInstance()
								.getBubbleMapState()));
	}

	@Override
	public void onStoryFinished(StoryScene storyScene)
	{
		startMapScene();
	}

	@Override
	public void onStoryExit(StoryScene storyScene)
	{
		startMapScene();
	}
}
