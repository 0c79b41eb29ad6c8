package com.cyvelix.bubblegame.billing;

import com.cyvelix.bubblegame.BubbleApplication;

/**
 * A pack of money sold for real money. Packs are compared by identity.
 */
public class BuyMoneyType {

	/** The packs of the online parameters "buy_money_by_<price>_rmb"; PACK_7 is the free one. */
	public static final BuyMoneyType PACK_1 = new BuyMoneyType(2, onlineAmount("buy_money_by_2_rmb"), true);
	public static final BuyMoneyType PACK_2 = new BuyMoneyType(5, onlineAmount("buy_money_by_5_rmb"), true);
	public static final BuyMoneyType PACK_3 = new BuyMoneyType(6, onlineAmount("buy_money_by_6_rmb"), true);
	public static final BuyMoneyType PACK_4 = new BuyMoneyType(10, onlineAmount("buy_money_by_10_rmb"), true);
	public static final BuyMoneyType PACK_5 = new BuyMoneyType(20, onlineAmount("buy_money_by_20_rmb"), true);
	public static final BuyMoneyType PACK_6 = new BuyMoneyType(50, onlineAmount("buy_money_by_50_rmb"), true);
	public static final BuyMoneyType PACK_7 = new BuyMoneyType(0, onlineAmount("buy_money_by_free"), true);
	/** The activation-code entry: it sells nothing. */
	public static final BuyMoneyType REDEEM_CODE = new BuyMoneyType(0, 0, false);

	private final float price;
	private final int moneyCount;
	/** Channel data of the pack, such as its store SKU. */
	public Object tag;

	/**
	 * @param flag given by each channel; nothing reads it
	 */
	public BuyMoneyType(float price, int moneyCount, boolean flag) {
		this.price = price;
		this.moneyCount = moneyCount;
	}

	private static int onlineAmount(String key) {
		return Integer.parseInt(BubbleApplication.getInstance().getOnlineParameter().getParameter(key).trim());
	}

	/** Price in rmb. */
	public float getPrice() {
		return price;
	}

	/** Money the pack grants. */
	public int getMoneyCount() {
		return moneyCount;
	}
}
