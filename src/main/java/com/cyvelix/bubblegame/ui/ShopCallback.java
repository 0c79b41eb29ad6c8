/*
 * One-method callback; ClosePanelClickListener calls onAction when the game isn't paid.
 */
package com.cyvelix.bubblegame.ui;

public interface ShopCallback
{
	void onAction();
}
