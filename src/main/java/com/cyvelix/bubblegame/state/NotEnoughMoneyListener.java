/*
 * Action callback given to the not-enough-money dialog, linked back to the money check that opened
 * it.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.ui.dialog.ActionCallback;

class NotEnoughMoneyListener implements ActionCallback {
	final MoneyCheckListener parent;

	NotEnoughMoneyListener(MoneyCheckListener moneyCheckListener) {
		this.parent = moneyCheckListener;
	}

	@Override
	public void execute() {

	}
}
