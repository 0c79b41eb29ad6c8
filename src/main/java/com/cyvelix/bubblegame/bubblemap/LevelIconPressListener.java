/*
 * Touch click listener that forwards each click to the icon's onTapped.
 */
package com.cyvelix.bubblegame.bubblemap;

import org.anddev.andengine.ext.TouchClickListener;

class LevelIconPressListener implements TouchClickListener {
	final BubbleMapLevelIcon icon;

	LevelIconPressListener(BubbleMapLevelIcon icon) {
		this.icon = icon;
	}

	@Override
	public void onClick() {
		icon.onTapped();
	}
}
