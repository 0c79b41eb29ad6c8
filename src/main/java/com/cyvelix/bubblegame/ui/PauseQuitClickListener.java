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
	 * the panel's finish and close listeners.
	 */
	@Override
	public void onClick(AndButton3 btn) {
		BubbleApplication.playSound("tap.ogg");
		
		panel.dialog.dismiss();
		// exit dialog
		new ConfirmDialog(panel.finishListener, panel.closeListener).show();
	}
}
