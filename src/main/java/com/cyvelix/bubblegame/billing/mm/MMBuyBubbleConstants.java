/*
 * Supplies the bubble-purchase title used in BuyBubbleTask's charge description.
 */
package com.cyvelix.bubblegame.billing.mm;

public class MMBuyBubbleConstants {
	public static String getBuyBubbleText() {
		return "购买25个泡泡";
	}
}
