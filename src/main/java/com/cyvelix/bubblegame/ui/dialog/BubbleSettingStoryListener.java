/*
 * Story callback that, whether the story finishes or is exited, closes the settings dialog and
 * switches to a loading scene whose listener builds and then shows the map scene.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleLoadingScene;
import com.cyvelix.bubblegame.story.StoryCallback;
import com.cyvelix.bubblegame.story.StoryScene;

class BubbleSettingStoryListener implements StoryCallback {

	final BubbleSettingDialog dialog;
	
	BubbleSettingStoryListener(BubbleSettingDialog dialog) {
		this.dialog = dialog;
	}
	
	/**
	 * Both story outcomes lead here, so they behave the same.
	 */
	private void openLoadingScene() {
		dialog.dismiss();

		BubbleLoadingScene loadingScene = new BubbleLoadingScene(
				new BubbleSettingLoadingListener(this));
		BubbleSettingDialog.app.getSceneManager().setScene(loadingScene);
	}
	
	@Override
	public void onStoryFinished(StoryScene scene) {
		openLoadingScene();
	}

	@Override
	public void onStoryExit(StoryScene scene) {
		openLoadingScene();
	}
}
