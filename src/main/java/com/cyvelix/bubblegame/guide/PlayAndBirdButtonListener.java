package com.cyvelix.bubblegame.guide;

import org.anddev.andengine.ext.widget.AndButton3;

class PlayAndBirdButtonListener extends AndButton3.OnClickListener {
	final PlayAndBirdGuide guide;
	PlayAndBirdButtonListener(PlayAndBirdGuide guide) {
		this.guide = guide;
	}
	@Override
	public void onClick(AndButton3 target) {
		// Ignores which button fired; any click calls guide.dismiss().
		guide.dismiss();
	}
}
