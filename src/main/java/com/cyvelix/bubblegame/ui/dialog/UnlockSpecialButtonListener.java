/*
 * Button listener that hands each tap to the special-unlock dialog's buyWithBilling method, with
 * no sound or dismiss here.
 */
package com.cyvelix.bubblegame.ui.dialog;

import org.anddev.andengine.ext.widget.AndButton3;

class UnlockSpecialButtonListener extends AndButton3.OnClickListener {

	final UnlockSpecialDialog dialog;

	UnlockSpecialButtonListener(UnlockSpecialDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(AndButton3 button) {
		dialog.buyWithBilling();
	}
}
