/*
 * Decides a paid escape from the trapped state once billing reports the money. Too little money
 * opens the not-enough-money dialog; otherwise the state escapes at the price.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.billing.Billing;
import com.cyvelix.bubblegame.ui.dialog.NotEnoughMoneyDialog;

import org.anddev.andengine.ext.AndLog;

class MoneyCheckListener implements
		Billing.GetCurrentMoneyFinishedListener {

	final RetryButtonListener parent;

	private final int price;

	MoneyCheckListener(RetryButtonListener retryButtonListener, int price) {
		this.parent = retryButtonListener;
		this.price = price;
	}

	@Override
	public void onGetCurrentMoneyFinished(int money) {

		// Equal amounts count as enough: with price 5, money 5 escapes and money 3 shows the
		// dialog.
		if (money < price) {

			if (AndLog.enabled) {
				AndLog.debug("GetTrappedState", "not enough money");
			}

			new NotEnoughMoneyDialog(new NotEnoughMoneyListener(this)).showDialog();
		} else {
			if (AndLog.enabled) {
				AndLog.debug("GetTrappedState", "buy success");
			}

			parent.trappedState.onEscaped(price);
		}
	}
}
