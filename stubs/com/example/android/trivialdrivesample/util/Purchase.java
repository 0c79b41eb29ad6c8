// Stand-in for the Play billing helper's purchase (com.example.android.trivialdrivesample.util.Purchase).
package com.example.android.trivialdrivesample.util;

public class Purchase {
	private final String sku;

	Purchase(String sku) {
		this.sku = sku;
	}

	/** The purchased item's SKU. */
	public String a() {
		return sku;
	}

	@Override
	public String toString() {
		return "Purchase(sku " + sku + ")";
	}
}
