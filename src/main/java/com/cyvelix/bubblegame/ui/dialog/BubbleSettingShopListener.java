package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.ui.ShopCallback;

/**
 * Shop action delegates straight to the application's handleBilling.
 */
class BubbleSettingShopListener implements ShopCallback {

	final BubbleSettingDialog dialog;
	
	BubbleSettingShopListener(BubbleSettingDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onAction() {
		BubbleSettingDialog.app.handleBilling();
	}
}
