package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

/**
 * Plays the tap sound, then hides the dialog without a follow-up callback.
 */
class BuyMoneyCloseListener implements org.anddev.andengine.ext.s {

	final BuyMoneyDialog dialog;
	
	BuyMoneyCloseListener(BuyMoneyDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void a() {
		BubbleApplication.playSound("tap.ogg");
		dialog.hideDialog((DialogActionCallback) null);
	}
}
