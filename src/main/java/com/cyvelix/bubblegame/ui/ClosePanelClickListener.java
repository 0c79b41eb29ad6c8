package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.widget.AndButton3;

class ClosePanelClickListener extends AndButton3.OnClickListener
{
	ClosePanelClickListener(SettingPanel parent)
	{
		this.panel = parent;
	}

	@Override
	public void a(AndButton3 pAndButton)
	{
		BubbleApplication.playSound("tap.ogg");
		panel.refreshMusicIcons();
		// The callback is optional; with none set, closing only plays the tap and refreshes icons.
		if (panel.callback != null)
		{
			panel.callback.onPanelAction();
		}
	}

	final SettingPanel panel;
}
