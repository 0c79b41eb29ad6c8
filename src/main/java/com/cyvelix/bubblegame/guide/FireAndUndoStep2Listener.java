package com.cyvelix.bubblegame.guide;

class FireAndUndoStep2Listener implements GuideStepCallback {
	final FireAndUndoGuide guide;
	FireAndUndoStep2Listener(FireAndUndoGuide guide) {
		this.guide = guide;
	}
	@Override
	public void onActivate() {
		guide.c[2].d();
		guide.e = 2;
	}
	@Override
	public void onDeactivate() {
		// Stepping back runs guide.b.x() before returning to step 1.
		guide.b.x();
		guide.c[1].d();
		guide.e = 1;
	}
}
