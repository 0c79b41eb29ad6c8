package com.cyvelix.bubblegame;

/**
 * The loading scene shown at start-up, before the story or the map. Back exits the game.
 */
class MainMenuLoadingScene extends BubbleLoadingSceneImpl {

	MainMenuLoadingScene(BubbleGameActivity activity, LoadingListener listener, String loadingImageName) {
		super(activity, listener, loadingImageName);
	}
}
