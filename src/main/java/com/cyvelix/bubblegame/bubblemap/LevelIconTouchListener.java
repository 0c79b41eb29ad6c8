package com.cyvelix.bubblegame.bubblemap;

import org.anddev.andengine.ext.TouchState;
import org.anddev.andengine.ext.TouchStateListener;

class LevelIconTouchListener implements TouchStateListener {
	final BubbleMapLevelIcon icon;

	LevelIconTouchListener(BubbleMapLevelIcon icon) {
		this.icon = icon;
	}

	@Override
	public void onStateChanged(TouchState state) {
		// Scales the icon up while state.isPressed() is true and back down otherwise.
		if (state.isPressed()) {
			icon.scaleUp();
		} else {
			icon.scaleDown();
		}
	}
}
