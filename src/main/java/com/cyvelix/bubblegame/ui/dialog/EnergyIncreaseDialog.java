/*
 * Same pattern as the full-energy dialog, but with the energy_increase message, an extra 20L
 * passed to the base class, and a price from the open_energy_increase online parameter.
 * bindBilling passes the current money to EnergyIncreaseMoneyListener.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.billing.BillingFacade;
import com.cyvelix.bubblegame.ui.ButtonSize;
import com.cyvelix.bubblegame.ui.FontStyle;
import com.cyvelix.bubblegame.ui.UIUtil;

import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.andengine.ext.widget.AndButton3.OnClickListener;

public class EnergyIncreaseDialog extends NotEnoughResourceDialog {
	public EnergyIncreaseDialog() {
		super(R.string.energy_increase, 20L);

		addButton();
	}

	final void bindBilling() {
		BillingFacade.getInstance().getCurrentMoney(new EnergyIncreaseMoneyListener(this));
	}

	@Override
	protected AndButton3 createButton() {
		// Integer.parseInt throws NumberFormatException when the parameter is missing or not a
		// whole number.
		final int price = Integer.parseInt(BubbleApplication.getInstance().getOnlineParameter().getParameter("open_energy_increase"));

		return UIUtil.createMoneyButton(ButtonSize.small, FontStyle.font7, BubbleApplication.getInstance().getString(R.string.button_buy), price);
	}

	@Override
	protected OnClickListener createButtonListener() {
		return new EnergyIncreaseButtonListener(this);
	}
}
