/*
 * Settings panel button that plays tap.ogg, stops bg_menu_music.ogg, then replaces the current
 * scene with a new StoryScene built from the panel's storyController.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.story.StoryScene;

import org.anddev.andengine.ext.widget.AndButton3;

class StartStoryClickListener extends AndButton3.OnClickListener
{
	StartStoryClickListener(SettingPanel parent)
	{
		this.panel = parent;
	}

	@Override
	public void onClick(AndButton3 andButton3)
	{
		BubbleApplication.playSound("tap.ogg");
		BubbleApplication.stopSound("bg_menu_music.ogg");
		BubbleApplication.getInstance().getSceneManager().setScene(new StoryScene(panel.storyController));
	}

	final SettingPanel panel;
}
