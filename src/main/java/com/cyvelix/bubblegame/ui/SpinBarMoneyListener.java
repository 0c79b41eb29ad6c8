/*
 * Receives the player's current money and either pays for a spin or reports a shortage.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.billing.Billing;
import com.cyvelix.bubblegame.ui.dialog.NotEnoughMoneyDialog;

class SpinBarMoneyListener implements Billing.GetCurrentMoneyFinishedListener
{
	SpinBarMoneyListener(BubbleSpinBar parent)
	{
		this.bar = parent;
	}

	@Override
	public void onGetCurrentMoneyFinished(int value)
	{
		int price = this.bar.priceCalculator.getSpinByMoneyPrice(this.bar.spinCount, bar.game.getLevel());
		// The price depends on the bar's spin count and the game level; for example, with a
		// balance of 5 and a price of 6 the dialog shows, while at exactly 6 the spin is paid.
		if (value < price)
		{
			new NotEnoughMoneyDialog(null).showDialog();
		}
		else
		{
			this.bar.onPaidSpin(price);
		}
	}

	final BubbleSpinBar bar;
}
