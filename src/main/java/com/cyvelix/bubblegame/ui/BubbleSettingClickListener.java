/*
 * Settings button handler for the menu title bar: each click plays tap.ogg and then shows a
 * dialog.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.ui.dialog.BubbleSettingDialog;

import org.anddev.andengine.ext.widget.AndButton3;

class BubbleSettingClickListener extends AndButton3.OnClickListener
{
	BubbleSettingClickListener(BubbleMenuTitleHud parent)
	{
		this.hud = parent;
	}

	@Override
	public void onClick(AndButton3 pAndButton)
	{
		BubbleApplication.playSound("tap.ogg");
		// A fresh dialog is built on every click, so no dialog state carries over between clicks.
		new BubbleSettingDialog().show();
	}

	final BubbleMenuTitleHud hud;
}
