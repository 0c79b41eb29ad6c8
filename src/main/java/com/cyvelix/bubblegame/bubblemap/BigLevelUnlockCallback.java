/*
 * Icon action that hands a tap to the background's onBigIconTapped, passing the big level icon
 * given at construction.
 */
package com.cyvelix.bubblegame.bubblemap;

class BigLevelUnlockCallback implements IconAction {
	final BubbleMapBackground background;
	private final BubbleMapBigLevelIcon icon;

	BigLevelUnlockCallback(BubbleMapBackground background, BubbleMapBigLevelIcon icon) {
		this.background = background;
		this.icon = icon;
	}

	@Override
	public void execute() {
		background.onBigIconTapped(icon);
	}
}
