package com.cyvelix.bubblegame.prop;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.PriceCalculator;
import com.cyvelix.bubblegame.ui.Currency;
import com.cyvelix.bubblegame.ui.PropType;

/**
 * Prices from the online list of the level's big level, rising with each buy. Gold prices are
 * ten times the list price.
 */
public class NormalPropPriceManager implements PropPriceManager {
	private final Currency currency;
	private final PropType propType;

	public NormalPropPriceManager(Currency currency, PropType propType) {
		this.currency = currency;
		this.propType = propType;
	}

	@Override
	public Currency getCurrency(int level, int ownedCount) {
		return currency;
	}

	@Override
	public int getPrice(int level, int ownedCount) {
		PriceCalculator calculator = BubbleApplication.getInstance().getPriceCalculator();
		return currency == Currency.gold ? calculator.getScaledPrice(propType, level, ownedCount)
				: calculator.getCompoundPrice(propType, level, ownedCount);
	}
}
