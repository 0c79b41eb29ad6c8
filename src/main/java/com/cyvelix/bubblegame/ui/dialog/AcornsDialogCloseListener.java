/*
 * Touch listener that closes an AcornsDialog by calling its dismissPanel method on each click.
 */
package com.cyvelix.bubblegame.ui.dialog;

import org.anddev.andengine.ext.TouchClickListener;

class AcornsDialogCloseListener implements TouchClickListener {
	
	final AcornsDialog dialog;
	
	AcornsDialogCloseListener(AcornsDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick() {
		dialog.dismissPanel();
	}
}
