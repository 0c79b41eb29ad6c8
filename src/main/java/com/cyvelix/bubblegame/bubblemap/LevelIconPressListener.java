package com.cyvelix.bubblegame.bubblemap;

/**
 * Forwards every press callback to the icon's onTapped.
 */
class LevelIconPressListener implements org.anddev.andengine.ext.s {
	final BubbleMapLevelIcon icon;

	LevelIconPressListener(BubbleMapLevelIcon icon) {
		this.icon = icon;
	}

	@Override
	public void a() {
		icon.onTapped();
	}
}
