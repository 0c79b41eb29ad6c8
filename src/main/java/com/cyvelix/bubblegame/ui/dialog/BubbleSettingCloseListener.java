package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

/**
 * Plays the tap sound before dismissing.
 */
class BubbleSettingCloseListener implements org.anddev.andengine.ext.s {

	final BubbleSettingDialog dialog;
	
	BubbleSettingCloseListener(BubbleSettingDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void a() {
		BubbleApplication.playSound("tap.ogg");
		dialog.dismiss();
	}
}
