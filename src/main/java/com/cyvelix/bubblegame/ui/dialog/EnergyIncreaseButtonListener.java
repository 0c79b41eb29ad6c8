/*
 * Button listener for the energy-increase dialog: each tap starts the dialog's billing step and
 * closes the dialog within one handler.
 */
package com.cyvelix.bubblegame.ui.dialog;

import org.anddev.andengine.ext.widget.AndButton3;

/**
 * Calls bindBilling before dismissing the dialog.
 */
class EnergyIncreaseButtonListener extends AndButton3.OnClickListener {

	final EnergyIncreaseDialog dialog;
	
	EnergyIncreaseButtonListener(EnergyIncreaseDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(AndButton3 button) {
		dialog.bindBilling();
		dialog.dismiss();
	}
}
