/*
 * Shows the not-enough-energy dialog with a large money button priced at energyCost and an
 * EnergyBuyListener on it, plus the base dialog's close button.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.ui.ButtonSize;
import com.cyvelix.bubblegame.ui.FontStyle;
import com.cyvelix.bubblegame.ui.UIUtil;

import org.anddev.andengine.ext.widget.AndButton3;

public class NotEnoughEnergyDialog extends NotEnoughResourceDialog {	
	/**
	 * Read once, when the class is initialized, from the online parameters. A missing or empty
	 * value gives 0, and a non-numeric one makes Integer.parseInt throw during class
	 * initialization.
	 */
	public static final int energyCost = readEnergyCost();  

	public NotEnoughEnergyDialog() {
		super(R.string.not_enough_energy);

		// Runs after the base constructor, because addButton places the button against width.
		addButton();
	}
	
	private static int readEnergyCost() {
		String paramName = "buy_3_energies_cost_meoney";
		String value = BubbleApplication.getInstance().getOnlineParameter().getParameter(paramName);
		if (value != null && !value.equalsIgnoreCase("")) {
			return Integer.parseInt(value);
		}
		return 0;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected AndButton3 createButton() {
		return UIUtil.createMoneyButton(ButtonSize.large, FontStyle.font4, 
				BubbleApplication.getInstance().getString(R.string.purchase_energies), energyCost);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected AndButton3.OnClickListener createButtonListener() {
		return new EnergyBuyListener(this);
	}

}
