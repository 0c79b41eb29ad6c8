/*
 * Not-enough-resource dialog for the buy_full_energy message, whose buy button shows a price read
 * from the online parameter buy_full_energy. bindBilling asks BillingFacade for the current money
 * and passes the answer to BuyEnergyMoneyListener.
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

public class BuyEnergyDialog extends NotEnoughResourceDialog {
	public BuyEnergyDialog() {
		super(R.string.buy_full_energy);

		addButton();
	}

	final void bindBilling() {
		BillingFacade.getInstance().getCurrentMoney(new BuyEnergyMoneyListener(this));
	}

	@Override
	protected AndButton3 createButton() {
		// A missing or non-numeric parameter makes Integer.parseInt throw NumberFormatException,
		// so the button is not built.
		final int price = Integer.parseInt(BubbleApplication.getInstance().getOnlineParameter().getParameter("buy_full_energy"));

		return UIUtil.createMoneyButton(ButtonSize.small, FontStyle.font7, BubbleApplication.getInstance().getString(R.string.button_buy), price);
	}

	@Override
	protected OnClickListener createButtonListener() {
		return new BuyEnergyButtonListener(this);
	}
}
