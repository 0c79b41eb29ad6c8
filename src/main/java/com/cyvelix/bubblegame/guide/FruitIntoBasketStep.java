/*
 * Activation opens a new FruitIntoBasketGuide; deactivation does nothing.
 */
package com.cyvelix.bubblegame.guide;

class FruitIntoBasketStep implements GuideStepCallback {
	@Override
	public void onActivate() {
		new FruitIntoBasketGuide().show();
	}
	@Override
	public void onDeactivate() {
	}
}
