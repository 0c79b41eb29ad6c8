/*
 * Decides a special unlock once current money is known. The cost is 0 under freeUnlock, otherwise
 * the dialog's unlock cost. Too little money shows the not-enough-money dialog; enough money calls
 * unlockSpecial with that cost.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.DeployArgument;
import com.cyvelix.bubblegame.billing.Billing;

class UnlockSpecialMoneyListener implements Billing.GetCurrentMoneyFinishedListener {

	final UnlockSpecialDialog dialog;
	
	UnlockSpecialMoneyListener(UnlockSpecialDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onGetCurrentMoneyFinished(int currentMoney) {
		int neededMoney;
		if (DeployArgument.freeUnlock) {
			neededMoney = 0;
		} else {
			neededMoney = dialog.getUnlockCost();
		}

		// The dialog closes here whether or not the unlock goes ahead, unlike the big-level path.
		dialog.dismiss();
		if (currentMoney < neededMoney) {
			NotEnoughMoneyDialog notEnoughDialog = new NotEnoughMoneyDialog(null);
			notEnoughDialog.showDialog();
			return;
		}
		dialog.unlockSpecial(neededMoney);
	}
}
