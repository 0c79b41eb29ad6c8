/*
 * Touch listener that plays the tap sound and hides its BuyMoneyDialog through hideDialog, passing
 * null, on each click.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.TouchClickListener;

class BuyMoneyCloseListener implements TouchClickListener {

	final BuyMoneyDialog dialog;
	
	BuyMoneyCloseListener(BuyMoneyDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick() {
		BubbleApplication.playSound("tap.ogg");
		dialog.hideDialog(null);
	}
}
