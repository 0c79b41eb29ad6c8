/*
 * Lists three currency kinds; each stores a key matching its name.
 */
package com.cyvelix.bubblegame.ui;

/**
 * 
 * 货币类型
 */
public enum Currency
{
	money("money"), gold("gold"), rmb("rmb");

	private Currency(String key)
	{
		this.key = key;
	}

	private final String key;
}
