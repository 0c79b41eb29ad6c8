/*
 * Activation shows SpinGuide only while BubbleApplication reports a first spin.
 * SpinGuideTouchListener clears that flag once the slot is tapped.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;

class SpinGuideStep implements GuideStepCallback {
	private final BubbleGame game;
	SpinGuideStep(BubbleGame game) {
		this.game = game;
	}
	@Override
	public void onActivate() {
		if (BubbleApplication.getInstance().isFirstSpin()) {
			new SpinGuide(game).show();
		}
	}
	@Override
	public void onDeactivate() {
	}
}
