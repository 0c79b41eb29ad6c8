package com.cyvelix.bubblegame;

/**
 * Receives the loading scene when loading starts and when it finishes.
 */
public interface LoadingListener {

	public void onLoadingStarted(BubbleLoadingScene loadingScene);

	public void onLoadingFinished(BubbleLoadingScene loadingScene);

}
