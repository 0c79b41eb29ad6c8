package com.cyvelix.bubblegame.prop;

import com.cyvelix.bubblegame.ui.Currency;

/**
 * Prices a prop by the level it is offered in and how many of it were bought already.
 */
public interface PropPriceManager {

	Currency getCurrency(int level, int ownedCount);

	int getPrice(int level, int ownedCount);
}
