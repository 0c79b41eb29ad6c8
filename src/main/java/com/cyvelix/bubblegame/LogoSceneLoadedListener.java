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
	public void onFinished(LogoScene paramLogoScene)
	{
		// Passes activity.nextScene to activity.g().a once the logo scene finishes.
		activity.g().a(activity.nextScene);
	}
}
