package com.cyvelix.bubblegame;

import org.anddev.game.LogoScene;
import org.anddev.game.LogoSceneListener;

class LogoSceneLoadedListener implements LogoSceneListener
{
	final BubbleGameActivity activity;

	LogoSceneLoadedListener(BubbleGameActivity bubbleGameActivity)
	{
		this.activity = bubbleGameActivity;
	}

	@Override
	public void onFinished(LogoScene logoScene)
	{
		// Shows the activity's loading scene once the logo scene finishes.
		activity.getSceneManager().setScene(activity.loadingScene);
	}
}
