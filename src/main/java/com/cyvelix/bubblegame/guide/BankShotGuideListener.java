package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.ui.PanelCallback;

class BankShotGuideListener implements PanelCallback {
	final BankShotAndExtendedAimGuide guide;
	BankShotGuideListener(BankShotAndExtendedAimGuide guide) {
		this.guide = guide;
	}
	@Override
	public void onPanelAction() {
		// Uses index 1 of guide.guides, so the array needs at least two entries.
		guide.guides[1].dismiss();
	}
}
