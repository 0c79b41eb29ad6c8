/*
 * Touch listener for the settings dialog: each click plays the tap sound, then dismisses the
 * BubbleSettingDialog it was built with.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.TouchClickListener;

class BubbleSettingCloseListener implements TouchClickListener {

	final BubbleSettingDialog dialog;
	
	BubbleSettingCloseListener(BubbleSettingDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick() {
		BubbleApplication.playSound("tap.ogg");
		dialog.dismiss();
	}
}
