/*
 * Touch listener that dismisses its SpecialLevelDialog on each click, without the tap sound that
 * some other close listeners play.
 */
package com.cyvelix.bubblegame.ui.dialog;

import org.anddev.andengine.ext.TouchClickListener;

class SpecialLevelDialogCloseListener implements TouchClickListener {

	final SpecialLevelDialog dialog;

	SpecialLevelDialogCloseListener(SpecialLevelDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick() {
		dialog.dismiss();
	}
}
