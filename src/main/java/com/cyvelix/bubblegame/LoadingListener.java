package com.cyvelix.bubblegame;

/**
 * doLoading does the loading work on the loading scene's worker thread; onLoaded runs once the
 * loading scene's runner has reached its end.
 */
public interface LoadingListener {

	public void onLoaded(BubbleLoadingScene loadingScene);

	public void doLoading(BubbleLoadingScene loadingScene);

}
