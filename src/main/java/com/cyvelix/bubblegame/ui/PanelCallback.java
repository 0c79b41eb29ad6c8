/*
 * One-method callback; PropPurchaseTouchListener calls onPanelAction after a purchase tap.
 */
package com.cyvelix.bubblegame.ui;

public interface PanelCallback
{
	void onPanelAction();
}
