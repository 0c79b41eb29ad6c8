package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.ui.PanelCallback;

class InstantFireGuideListener implements PanelCallback {
	final InstantFireGuide guide;
	InstantFireGuideListener(InstantFireGuide guide) {
		this.guide = guide;
	}
	@Override
	public void onPanelAction() {
		// Passes straight through to guide.shopGuide; no other state changes here.
		guide.shopGuide.dismiss();
	}
}
