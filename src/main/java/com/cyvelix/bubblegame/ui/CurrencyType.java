/*
 * Currency kinds with numeric values; score and energy share value 1.
 */
package com.cyvelix.bubblegame.ui;

public enum CurrencyType {
	money(0), score(1), gold(2), energy(1);

	private final int value;

	CurrencyType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
