/*
 * Seven font styles; getIndex gives a zero-based position, font1 0 through font7 6.
 */
package com.cyvelix.bubblegame.ui;

/**
 * 
 * 字体风格
 */
public enum FontStyle
{
	font1(0), font2(1), font3(2), font4(3), font5(4), font6(5), font7(6);

	FontStyle(int index)
	{
		this.index = index;
	}

	public int getIndex()
	{
		return index;
	}

	private final int index;
}
