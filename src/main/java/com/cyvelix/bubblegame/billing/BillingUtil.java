package com.cyvelix.bubblegame.billing;

import java.util.UUID;

public class BillingUtil {

	/** A new order id, unique per call, for the charge reports. */
	public static String generateOrderId(String prefix) {
		return prefix + UUID.randomUUID().toString().replace("-", "");
	}
}
