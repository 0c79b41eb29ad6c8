package com.cyvelix.bubblegame.guide;

class FireAndUndoStep1Listener implements GuideStepCallback {
	final FireAndUndoGuide guide;
	FireAndUndoStep1Listener(FireAndUndoGuide guide) {
		this.guide = guide;
	}
	@Override
	public void onActivate() {
		// Keeps guide.currentStep equal to the index of the guides entry just used.
		guide.guides[1].show();
		guide.currentStep = 1;
	}
	@Override
	public void onDeactivate() {
	}
}
