package com.cyvelix.bubblegame.guide;

class FireAndUndoStep2Listener implements GuideStepCallback {
	final FireAndUndoGuide guide;
	FireAndUndoStep2Listener(FireAndUndoGuide guide) {
		this.guide = guide;
	}
	@Override
	public void onActivate() {
		guide.c[2].show();
		guide.e = 2;
	}
	@Override
	public void onDeactivate() {
		// Stepping back undoes the last shot before returning to step 1.
		guide.b.getSnapshotManager().undo();
		guide.c[1].show();
		guide.e = 1;
	}
}
