/*
 * Shows the not-enough-money dialog. Its button reads purchase_money when BillingFacade reports
 * billing support and cannot_purchase otherwise, and it carries a MoneyDialogButtonListener.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.billing.BillingFacade;
import com.cyvelix.bubblegame.ui.ButtonSize;
import com.cyvelix.bubblegame.ui.FontStyle;
import com.cyvelix.bubblegame.ui.UIUtil;

import org.anddev.andengine.ext.widget.AndButton3;

public class NotEnoughMoneyDialog extends NotEnoughResourceDialog {
	final ActionCallback callback;
	public NotEnoughMoneyDialog(ActionCallback callback) {
		super(R.string.not_enough_money);
		addButton();
		// Assigned only after addButton returns, so createButton and createButtonListener run
		// while callback is still null.
		this.callback = callback;
	}

	@Override
	protected AndButton3 createButton() {
		int textId = BillingFacade.getInstance().isBillingSupported() ? R.string.purchase_money : R.string.cannot_purchase;
		return UIUtil.createButton(ButtonSize.middle, FontStyle.font4, 
				BubbleApplication.getInstance().getString(textId));
	}

	@SuppressWarnings("unchecked")
	@Override
	protected AndButton3.OnClickListener createButtonListener() {
		return new MoneyDialogButtonListener(this);
	}
	
	@Override
	public void showDialog() {
		super.show(BubbleApplication.getInstance().getCamera());
	}

}
