package com.cyvelix.bubblegame.guide;

class FireAndUndoStep2Listener implements GuideStepCallback {
	final FireAndUndoGuide guide;
	FireAndUndoStep2Listener(FireAndUndoGuide guide) {
		this.guide = guide;
	}
	@Override
	public void onActivate() {
		guide.guides[2].show();
		guide.currentStep = 2;
	}
	@Override
	public void onDeactivate() {
		// Stepping back undoes the last shot before returning to step 1.
		guide.game.getSnapshotManager().undo();
		guide.guides[1].show();
		guide.currentStep = 1;
	}
}
