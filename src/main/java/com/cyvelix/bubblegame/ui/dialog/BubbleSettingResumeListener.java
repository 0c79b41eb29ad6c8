/*
 * Shop callback whose action hands off to billing handling through the app reference held
 * statically in BubbleSettingDialog.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.ui.ShopCallback;

class BubbleSettingResumeListener implements ShopCallback {

	final BubbleSettingDialog dialog;
	
	BubbleSettingResumeListener(BubbleSettingDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onAction() {
		BubbleSettingDialog.app.handleBilling();
	}
}
