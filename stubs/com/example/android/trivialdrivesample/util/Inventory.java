// Stand-in for the Play billing helper's inventory (com.example.android.trivialdrivesample.util.Inventory).
package com.example.android.trivialdrivesample.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
	private final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

	void addPurchase(Purchase purchase) {
		purchases.put(purchase.a(), purchase);
	}

	/** Whether an owned purchase of this SKU exists. */
	public boolean b(String sku) {
		return purchases.containsKey(sku);
	}

	public Purchase getPurchase(String sku) {
		return purchases.get(sku);
	}
}
