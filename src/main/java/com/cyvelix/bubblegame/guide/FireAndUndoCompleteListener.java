package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.ui.PanelCallback;

class FireAndUndoCompleteListener implements PanelCallback {
	final FireAndUndoGuide guide;
	FireAndUndoCompleteListener(FireAndUndoGuide guide) {
		this.guide = guide;
	}
	@Override
	public void onPanelAction() {
		// Index 5 is the last step entry. guide.b.b(guide) runs after it.
		guide.c[5].dismiss();
		guide.b.b(guide);
	}
}
