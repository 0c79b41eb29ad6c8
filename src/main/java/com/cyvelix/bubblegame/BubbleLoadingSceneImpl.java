package com.cyvelix.bubblegame;

class BubbleLoadingSceneImpl extends BubbleLoadingScene
{
	final BubbleGameActivity activity;

	BubbleLoadingSceneImpl(BubbleGameActivity bubbleGameActivity, LoadingListener paramLoadingListener, String paramString)
	{
		super(paramLoadingListener, paramString);
		this.activity = bubbleGameActivity;
	}

	/**
	 * Cancelling this loading scene exits the game through the application.
	 */
	@Override
	protected void onBackKey(BubbleLoadingScene paramBubbleLoadingScene)
	{
		BubbleApplication.getInstance().exitGame();
	}
}
