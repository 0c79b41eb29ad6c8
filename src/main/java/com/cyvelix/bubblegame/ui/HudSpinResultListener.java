package com.cyvelix.bubblegame.ui;

class HudSpinResultListener implements SpinResultListener {
	final BubbleSpinHud hud;

	HudSpinResultListener(BubbleSpinHud hud) {
		this.hud = hud;
	}

	@Override
	public void onSpinResult(boolean addOne) {
		if (addOne) {
			hud.onDetached();
		}

		hud.showSpinDialog();
	}
}
