/*
 * Passes a started spin on to the HUD: a free spin first calls hud.onDetached(), then every spin
 * calls hud.showSpinDialog().
 */
package com.cyvelix.bubblegame.ui;

class HudSpinResultListener implements SpinResultListener {
	final BubbleSpinHud hud;

	HudSpinResultListener(BubbleSpinHud hud) {
		this.hud = hud;
	}

	@Override
	public void onSpinResult(boolean freeSpin) {
		if (freeSpin) {
			hud.onDetached();
		}

		hud.showSpinDialog();
	}
}
