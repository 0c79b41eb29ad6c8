/*
 * Shows the settings panel's feedback dialog, creating it on the first run with the application's
 * activity and caching it on the panel so later runs reuse it.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.ui.dialog.FeedbackDialog;

class ShowFeedbackDialogTask implements Runnable
{
	ShowFeedbackDialogTask(SettingPanel parent)
	{
		this.panel = parent;
	}

	@Override
	public void run()
	{
		if (panel.feedbackDialog == null)
		{
			panel.feedbackDialog = new FeedbackDialog(BubbleApplication.getInstance().getActivity());
		}
		panel.feedbackDialog.show();
	}

	final SettingPanel panel;
}
