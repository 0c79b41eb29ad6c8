/*
 * Logo-scene listener that calls showLogoScene on the stored activity once a logo scene finishes,
 * and ignores the finished scene passed in.
 */
package com.cyvelix.bubblegame;

import org.anddev.game.LogoScene;
import org.anddev.game.LogoSceneListener;

class LogoCompleteListener implements LogoSceneListener
{
	final BubbleGameActivity activity;

	LogoCompleteListener(BubbleGameActivity bubbleGameActivity)
	{
		this.activity = bubbleGameActivity;
	}

	@Override
	public void onFinished(LogoScene logoScene)
	{
		activity.showLogoScene();
	}
}
