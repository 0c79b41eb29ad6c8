/*
 * Decides a big-level unlock once current money is known. The cost is the dialog's unlock cost, or
 * 0 under freeUnlock. Too little money closes the dialog and shows the not-enough-money dialog;
 * otherwise the dialog unlocks at that cost.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.DeployArgument;
import com.cyvelix.bubblegame.billing.Billing;

class UnlockBigLevelMoneyListener implements Billing.GetCurrentMoneyFinishedListener {

	final UnlockBigLevelButtonListener button;

	UnlockBigLevelMoneyListener(UnlockBigLevelButtonListener button) {
		this.button = button;
	}

	@Override
	public void onGetCurrentMoneyFinished(int currentMoney) {
		int needed = button.dialog.getUnlockCost();
		if (DeployArgument.freeUnlock) {
			needed = 0;
		}
		if (needed > currentMoney) {
			button.dialog.dismiss();

			NotEnoughMoneyDialog notEnoughDialog = new NotEnoughMoneyDialog(null);
			notEnoughDialog.showDialog();
			return;
		}
		button.dialog.unlockLevel(needed);
	}

}
