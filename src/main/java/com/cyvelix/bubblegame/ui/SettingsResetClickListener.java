package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.widget.AndButton3;

class SettingsResetClickListener extends AndButton3.OnClickListener
{
	SettingsResetClickListener(SettingPanel parent)
	{
		this.panel = parent;
	}

	@Override
	public void a(AndButton3 pAndButton)
	{
		BubbleApplication.playSound("tap.ogg");
		// This click toggles the sound setting; the icon refresh runs before the toggle.
		panel.refreshMusicIcons();
		panel.toggleSound();
	}

	final SettingPanel panel;
}
