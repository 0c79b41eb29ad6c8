/*
 * Hooks the story scene calls at its end: onStoryFinished after the third picture's hold,
 * onStoryExit when Back is pressed.
 */
package com.cyvelix.bubblegame.story;

public interface StoryCallback {
	void onStoryFinished(final StoryScene scene);
	void onStoryExit(final StoryScene scene);
}
