package com.cyvelix.bubblegame;

/**
 * Loads the game's resources at start-up, then shows the intro story.
 */
class StoryMenuLoader extends AutoStoryLoadingTask {

	StoryMenuLoader(BubbleGameActivity activity) {
		super(activity);
	}
}
