package com.cyvelix.bubblegame.bubblemap;

import org.anddev.andengine.ext.TouchState;

class LevelIconTouchListener implements org.anddev.andengine.ext.y {
	final BubbleMapLevelIcon icon;

	LevelIconTouchListener(BubbleMapLevelIcon icon) {
		this.icon = icon;
	}

	@Override
	public void a(TouchState state) {
		// Scales the icon up while state.a() is true and back down otherwise.
		if (state.a()) {
			icon.scaleUp();
		} else {
			icon.scaleDown();
		}
	}
}
