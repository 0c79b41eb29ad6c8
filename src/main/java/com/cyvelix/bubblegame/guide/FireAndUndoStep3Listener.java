package com.cyvelix.bubblegame.guide;

class FireAndUndoStep3Listener implements GuideStepCallback {
	final FireAndUndoGuide guide;
	FireAndUndoStep3Listener(FireAndUndoGuide guide) {
		this.guide = guide;
	}
	@Override
	public void onActivate() {
		guide.guides[3].show();
		guide.currentStep = 3;
	}
	@Override
	public void onDeactivate() {
		// Stepping back undoes the last shot before returning to step 2.
		guide.game.getSnapshotManager().undo();
		guide.guides[2].show();
		guide.currentStep = 2;
	}
}
