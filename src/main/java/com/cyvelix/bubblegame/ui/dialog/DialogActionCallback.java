/*
 * Callback with one action method; ShopDialogCloseModifier calls it after dismissing the shop
 * dialog.
 */
package com.cyvelix.bubblegame.ui.dialog;

public interface DialogActionCallback {

	public void onAction();
}
