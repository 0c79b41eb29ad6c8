/*
 * On activation, builds and shows a SpecialBubbleGuide for the coconut bubble type with the
 * coconut_bubble text. Deactivation does nothing.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;

class CoconutBubbleStep implements GuideStepCallback {
	private final BubbleGame game;
	CoconutBubbleStep(BubbleGame game) {
		this.game = game;
	}
	@Override
	public void onActivate() {
		new SpecialBubbleGuide(game, BubbleType.coconut, GuideText.coconut_bubble).show();
	}
	@Override
	public void onDeactivate() {
	}
}
