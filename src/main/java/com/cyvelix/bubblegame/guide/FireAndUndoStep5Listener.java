/*
 * Acts only when the step is left: it then shows guides[5] and sets currentStep to 5. Activation
 * does nothing.
 */
package com.cyvelix.bubblegame.guide;

class FireAndUndoStep5Listener implements GuideStepCallback {
	final FireAndUndoGuide guide;
	FireAndUndoStep5Listener(FireAndUndoGuide guide) {
		this.guide = guide;
	}
	@Override
	public void onActivate() {
	}
	@Override
	public void onDeactivate() {
		guide.guides[5].show();
		guide.currentStep = 5;
	}
}
