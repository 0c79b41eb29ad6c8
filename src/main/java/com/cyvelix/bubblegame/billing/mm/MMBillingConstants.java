/*
 * Maps MM pay codes to three money packages. Callbacks look a package up by its code, buy buttons
 * get a package's code by reverse lookup, and the shop reads the packages in a fixed order. For
 * example, code 30000828482803 maps to price 6.00 and 400 money.
 */
package com.cyvelix.bubblegame.billing.mm;

import com.cyvelix.bubblegame.billing.BuyMoneyType;

import java.util.HashMap;

public class MMBillingConstants {

    private static final HashMap<String, BuyMoneyType> typesByPayCode = new HashMap<String,BuyMoneyType>();
    
    static {
    	typesByPayCode.put("30000828482801", new BuyMoneyType(2.00f , 80 , true));
    	typesByPayCode.put("30000828482803", new BuyMoneyType(6.00f , 400, true));
    	typesByPayCode.put("30000828482802", new BuyMoneyType(10.00f, 800, true));
    }
    
	
	public static BuyMoneyType getBuyMoneyType(String payCode) {
		return typesByPayCode.get(payCode);
	}

	public static String getPayCode(BuyMoneyType moneyType) {
		for (String payCode : typesByPayCode.keySet()) {
			// The comparison is by identity, so only the instances stored in this map match; any
			// other object throws.
			if (typesByPayCode.get(payCode) == moneyType) {
				return payCode;
			}
		}
		throw new RuntimeException("getPayCode error! BuyMoneyType is " + moneyType);
	}

	public static BuyMoneyType[] getAllBuyMoneyTypes() {
		BuyMoneyType[] moneyTypes = new BuyMoneyType[typesByPayCode.size()];
		// The order is fixed here, since HashMap iteration order is not defined.
		moneyTypes[0] = typesByPayCode.get("30000828482801");
		moneyTypes[1] = typesByPayCode.get("30000828482803");
		moneyTypes[2] = typesByPayCode.get("30000828482802");
		return moneyTypes;
	}

	public static String getBuyTitle(BuyMoneyType moneyType) {
		return "购买" + moneyType.getMoneyCount() + "美钞";
	}
}
