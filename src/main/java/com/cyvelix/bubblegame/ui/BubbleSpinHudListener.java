/*
 * Bubble callback that makes its BubbleSpinHud collect the spin bubble whenever the bubble
 * triggers.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.bubble.BubbleCallback;

class BubbleSpinHudListener implements BubbleCallback {
	final BubbleSpinHud hud;

	BubbleSpinHudListener(BubbleSpinHud hud) {
		this.hud = hud;
	}

	@Override
	public void onTriggered() {
		hud.collectSpinBubble();
	}
}
