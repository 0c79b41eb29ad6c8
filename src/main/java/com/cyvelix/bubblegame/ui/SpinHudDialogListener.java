/*
 * Passes the score from a spin result straight to the hud's onSpinResult.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.ui.dialog.SpinResultCallback;

class SpinHudDialogListener implements SpinResultCallback {
	final BubbleSpinHud hud;

	SpinHudDialogListener(BubbleSpinHud hud) {
		this.hud = hud;
	}

	@Override
	public void onResult(int score) {
		hud.onSpinResult(score);
	}
}
