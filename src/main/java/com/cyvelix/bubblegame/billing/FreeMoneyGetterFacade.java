package com.cyvelix.bubblegame.billing;

import com.cyvelix.bubblegame.billing.freemoney.NoFreeMoney;

/**
 * This build has no offer wall, so it holds a NoFreeMoney.
 */
public class FreeMoneyGetterFacade {

	private static final FreeMoneyGetter freeMoneyGetter = new NoFreeMoney();

	public static FreeMoneyGetter getFreeMoneyGetter() {
		return freeMoneyGetter;
	}
}
