package com.cyvelix.bubblegame.guide;

import org.anddev.andengine.ext.TouchClickListener;

class PlayAndBirdGuideListener implements TouchClickListener {
	final PlayAndBirdGuide guide;
	PlayAndBirdGuideListener(PlayAndBirdGuide guide) {
		this.guide = guide;
	}
	@Override
	public void onClick() {
		// Same result as PlayAndBirdButtonListener: both end in guide.dismiss().
		guide.dismiss();
	}
}
