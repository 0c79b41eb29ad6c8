/*
 * Bridges the asynchronous money check to PropManager.pay, holding the purchase details until the
 * billing reports the balance.
 */
package com.cyvelix.bubblegame.prop;

import com.cyvelix.bubblegame.billing.Billing;
import com.cyvelix.bubblegame.ui.Currency;
import com.cyvelix.bubblegame.ui.PropType;

/**
 * Hands the money balance to the prop purchase.
 */
class PropMoneyCheckListener implements Billing.GetCurrentMoneyFinishedListener {
	final PropManager manager;
	private final PropType propType;
	private final Currency priceType;
	private final int price;
	private final PropAction callback;

	PropMoneyCheckListener(PropManager manager, PropType propType, Currency priceType, int price, PropAction callback) {
		this.manager = manager;
		this.propType = propType;
		this.priceType = priceType;
		this.price = price;
		this.callback = callback;
	}

	@Override
	public void onGetCurrentMoneyFinished(int money) {
		manager.pay(propType, priceType, price, money, callback);
	}
}
