/*
 * The panel action on the speed_slot shop guide closes it by dismissing SpinGuide's shopGuide
 * field.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.ui.PanelCallback;

class SpinGuideShopListener implements PanelCallback {
	final SpinGuide guide;
	SpinGuideShopListener(SpinGuide guide) {
		this.guide = guide;
	}
	@Override
	public void onPanelAction() {
		guide.shopGuide.dismiss();
	}
}
