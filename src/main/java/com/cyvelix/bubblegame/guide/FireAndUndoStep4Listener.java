/*
 * Activation shows guides[4] and records 4 in currentStep. Unlike steps 2 and 3, stepping back
 * does nothing.
 */
package com.cyvelix.bubblegame.guide;

class FireAndUndoStep4Listener implements GuideStepCallback {
	final FireAndUndoGuide guide;
	FireAndUndoStep4Listener(FireAndUndoGuide guide) {
		this.guide = guide;
	}
	@Override
	public void onActivate() {
		guide.guides[4].show();
		guide.currentStep = 4;
	}
	@Override
	public void onDeactivate() {
	}
}
