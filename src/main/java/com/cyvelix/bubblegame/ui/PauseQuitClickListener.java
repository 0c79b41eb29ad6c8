package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.ui.dialog.ConfirmDialog;

import org.anddev.andengine.ext.widget.AndButton3;

class PauseQuitClickListener extends AndButton3.OnClickListener {
	final GamePausePanel panel;

	PauseQuitClickListener(GamePausePanel panel) {
		this.panel = panel;
	}

	/**
	 * The pause dialog call comes before the confirm dialog is built. The confirm dialog reuses
	 * the panel's listener and activity.
	 */
	@Override
	public void a(AndButton3 btn) {
		BubbleApplication.playSound("tap.ogg");
		
		panel.dialog.dismiss();
		// exit dialog
		final ConfirmDialog confirmDialog = new ConfirmDialog(panel.listener, panel.activity);
		confirmDialog.show();
	}
}
