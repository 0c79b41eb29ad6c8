/*
 * Settings panel click handler that plays tap.ogg before delegating to showFeedbackDialog; the
 * panel decides how the dialog is created and shown.
 */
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
	public void onClick(AndButton3 pAndButton)
	{
		BubbleApplication.playSound("tap.ogg");
		// The feedback button opens the feedback dialog.
		panel.showFeedbackDialog();
	}

	final SettingPanel panel;
}
