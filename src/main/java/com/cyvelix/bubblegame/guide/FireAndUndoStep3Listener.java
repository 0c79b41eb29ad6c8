package com.cyvelix.bubblegame.guide;

class FireAndUndoStep3Listener implements GuideStepCallback {
	final FireAndUndoGuide guide;
	FireAndUndoStep3Listener(FireAndUndoGuide guide) {
		this.guide = guide;
	}
	@Override
	public void onActivate() {
		guide.c[3].show();
		guide.e = 3;
	}
	@Override
	public void onDeactivate() {
		// Stepping back undoes the last shot before returning to step 2.
		guide.b.getSnapshotManager().undo();
		guide.c[2].show();
		guide.e = 2;
	}
}
