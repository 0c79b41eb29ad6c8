package com.cyvelix.bubblegame.prop;

/**
 * Outcome of a prop purchase.
 */
public interface PropAction {

	void onPurchased();

	void onNotEnoughMoney();
}
