package com.cyvelix.bubblegame.guide;

class FireAndUndoStep1Listener implements GuideStepCallback {
	final FireAndUndoGuide guide;
	FireAndUndoStep1Listener(FireAndUndoGuide guide) {
		this.guide = guide;
	}
	@Override
	public void onActivate() {
		// Keeps guide.e equal to the index of the c entry just used.
		guide.c[1].show();
		guide.e = 1;
	}
	@Override
	public void onDeactivate() {
	}
}
