/*
 * Settings panel click handler that plays tap.ogg before delegating to the panel's showAbout; all
 * display work lives in SettingPanel.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.widget.AndButton3;

class SettingsHideClickListener extends AndButton3.OnClickListener
{
	SettingsHideClickListener(SettingPanel parent)
	{
		this.panel = parent;
	}

	@Override
	public void onClick(AndButton3 pAndButton)
	{
		BubbleApplication.playSound("tap.ogg");
		// The hints button opens the about dialog.
		panel.showAbout();
	}

	final SettingPanel panel;
}
