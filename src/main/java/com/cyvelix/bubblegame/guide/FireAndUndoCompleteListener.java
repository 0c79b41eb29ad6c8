package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.ui.PanelCallback;

class FireAndUndoCompleteListener implements PanelCallback {
	final FireAndUndoGuide guide;
	FireAndUndoCompleteListener(FireAndUndoGuide guide) {
		this.guide = guide;
	}
	@Override
	public void onPanelAction() {
		// Index 5 is the last step entry. guide.game.removeEventListener(guide) runs after it.
		guide.guides[5].dismiss();
		guide.game.removeEventListener(guide);
	}
}
