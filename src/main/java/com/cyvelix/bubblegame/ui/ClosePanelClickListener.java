package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.billing.BillingFacade;

import org.anddev.andengine.ext.widget.AndButton3;

class ClosePanelClickListener extends AndButton3.OnClickListener
{
	ClosePanelClickListener(SettingPanel parent)
	{
		this.panel = parent;
	}

	@Override
	public void onClick(AndButton3 pAndButton)
	{
		BubbleApplication.playSound("tap.ogg");
		panel.refreshMusicIcons();
		// The button reads "close" when the game is paid and closes the panel's dialog; otherwise it
		// reads "buy_all_levels" and runs the optional shop callback.
		if (BillingFacade.getInstance().isPaid())
		{
			panel.closeDialog();
		}
		else if (panel.callback != null)
		{
			panel.callback.onAction();
		}
	}

	final SettingPanel panel;
}
