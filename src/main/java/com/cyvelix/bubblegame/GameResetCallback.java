/*
 * VoidCallback whose execute opens the application's prize dialog.
 */
package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.bubblemap.VoidCallback;

class GameResetCallback implements VoidCallback {

	final BubbleApplication app;

	GameResetCallback(BubbleApplication app) {
		this.app = app;
	}

	@Override
	public void execute() {
		this.app.showPrizeDialog();
	}
}
