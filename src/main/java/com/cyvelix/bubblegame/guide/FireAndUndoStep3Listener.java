package com.cyvelix.bubblegame.guide;

class FireAndUndoStep3Listener implements GuideStepCallback {
	final FireAndUndoGuide guide;
	FireAndUndoStep3Listener(FireAndUndoGuide guide) {
		this.guide = guide;
	}
	@Override
	public void onActivate() {
		guide.c[3].d();
		guide.e = 3;
	}
	@Override
	public void onDeactivate() {
		// Stepping back runs guide.b.x() before returning to step 2.
		guide.b.x();
		guide.c[2].d();
		guide.e = 2;
	}
}
