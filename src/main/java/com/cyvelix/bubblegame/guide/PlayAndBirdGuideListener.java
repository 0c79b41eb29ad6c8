package com.cyvelix.bubblegame.guide;

class PlayAndBirdGuideListener implements org.anddev.andengine.ext.s {
	final PlayAndBirdGuide guide;
	PlayAndBirdGuideListener(PlayAndBirdGuide guide) {
		this.guide = guide;
	}
	@Override
	public void a() {
		// Same result as PlayAndBirdButtonListener: both end in guide.j().
		guide.j();
	}
}
