/*
 * Static product table for Google Play: the SKU list, the money amount per SKU and the price per
 * SKU. getSkus and the MONEY_AMOUNTS keys must list the same SKUs.
 */
package com.cyvelix.bubblegame.billing.googleplay;

import java.util.HashMap;
import java.util.Map;

public class GooglePlayItemConstants {

  // SKUs for our products: Google Plays里的测试商品的信息
  private static final Map MONEY_AMOUNTS = new HashMap();

  static {
    MONEY_AMOUNTS.put("android.test.purchased.6", 16000);
    MONEY_AMOUNTS.put("android.test.purchased.5", 7000);
    MONEY_AMOUNTS.put("android.test.purchased.4", 3000);
    MONEY_AMOUNTS.put("android.test.purchased.3", 1300);
    MONEY_AMOUNTS.put("android.test.purchased.2", 500);
    MONEY_AMOUNTS.put("android.test.purchased", 200);
  }

  public static int getAmount(String sku) {
    // An SKU missing from the map makes get return null, and unboxing it throws
    // NullPointerException.
    return (Integer)MONEY_AMOUNTS.get(sku);
  }

  // 必须和上面的 MONEY_AMOUNTS key一样
  public static final String[] getSkus() {
    return new String[]{"android.test.purchased",
        "android.test.purchased.2",
        "android.test.purchased.3",
        "android.test.purchased.4",
        "android.test.purchased.5",
        "android.test.purchased.6",
    };
  }

  public static float getPrice(String sku) {
    // Matched ignoring case, unlike getAmount's exact lookup; for example
    // "android.test.purchased.3" costs 35 and buys 1300, and any unknown SKU is priced 1000.
    return "android.test.purchased".equalsIgnoreCase(sku) ? 7 :
        "android.test.purchased.2".equalsIgnoreCase(sku) ? 14 :
            "android.test.purchased.3".equalsIgnoreCase(sku) ? 35 :
                "android.test.purchased.4".equalsIgnoreCase(sku) ? 70 :
                    "android.test.purchased.5".equalsIgnoreCase(sku) ? 140 :
                        "android.test.purchased.6".equalsIgnoreCase(sku) ? 280 :
                            1000;
  }
}
