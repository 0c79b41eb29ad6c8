package com.cyvelix.bubblegame.prop;

import com.cyvelix.bubblegame.ui.Currency;
import com.cyvelix.bubblegame.ui.PropType;

/**
 * Prices a prop of a special level from the "_in_special_level" lists, by the level's chapter.
 */
public class SpecialPropPriceManager extends NormalPropPriceManager {
	private final int specialLevel;

	public SpecialPropPriceManager(Currency currency, PropType propType, int specialLevel) {
		super(currency, propType);
		this.specialLevel = specialLevel;
	}

	@Override
	public int getPrice(int level, int ownedCount) {
		return super.getPrice(specialLevel, ownedCount);
	}
}
