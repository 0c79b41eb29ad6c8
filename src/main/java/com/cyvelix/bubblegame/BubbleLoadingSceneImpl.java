/*
 * Loading scene that passes its listener and image name up to BubbleLoadingScene, and answers the
 * back key by exiting the game through the application.
 */
package com.cyvelix.bubblegame;

class BubbleLoadingSceneImpl extends BubbleLoadingScene
{
	final BubbleGameActivity activity;

	BubbleLoadingSceneImpl(BubbleGameActivity bubbleGameActivity, LoadingListener listener, String loadingImageName)
	{
		super(listener, loadingImageName);
		this.activity = bubbleGameActivity;
	}

	@Override
	protected void onBackKey(BubbleLoadingScene loadingScene)
	{
		BubbleApplication.getInstance().exitGame();
	}
}
