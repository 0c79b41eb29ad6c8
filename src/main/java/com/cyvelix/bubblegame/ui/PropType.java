/*
 * Eight purchasable props, each with a string key equal to its name and the currency it is priced
 * in: three use gold (scroll_level, extra_bubbles, speed_slot), the other five use money.
 */
package com.cyvelix.bubblegame.ui;

/**
 * 
 * 道具类型
 */
public enum PropType
{
	scroll_level("scroll_level", Currency.gold), 
	undo("undo", Currency.money), 
	instant_fire("instant_fire", Currency.money), 
	stop_spawners("stop_spawners", Currency.money), 
	block_bees("block_bees", Currency.money), 
	extra_bubbles("extra_bubbles", Currency.gold), 
	extended_aim("extended_aim", Currency.money), 
	speed_slot("speed_slot", Currency.gold);

	private PropType(String key, Currency priceType)
	{
		this.key = key;
		currency = priceType;
	}

	public String getKey()
	{
		return key;
	}

	public Currency getCurrency()
	{
		return currency;
	}

	private final String key;
	private Currency currency;
}
