/*
 * Button listener that starts the big-level unlock by asking the billing facade for current money;
 * UnlockBigLevelMoneyListener decides the rest once the amount arrives.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.billing.BillingFacade;

import org.anddev.andengine.ext.widget.AndButton3;

class UnlockBigLevelButtonListener extends AndButton3.OnClickListener {

	final UnlockBigLevelDialog dialog;

	UnlockBigLevelButtonListener(UnlockBigLevelDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(AndButton3 button) {
		BillingFacade.getInstance().getCurrentMoney(
				new UnlockBigLevelMoneyListener(this));
	}
}
