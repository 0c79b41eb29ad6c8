package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.ui.PropType;

/**
 * Introduces the in-game shop, then offers the instant fire prop.
 */
public class InstantFireGuide extends GuideDialog {
	final GuideDialog shopGuide;

	public InstantFireGuide(BubbleGame game) {
		super(GuideText.game_shop);
		shopGuide = new SingleShopGuide(game, PropType.instant_fire, new InstantFireGuideListener(this));
	}

	@Override
	public void onCompleted() {
		shopGuide.show();
	}
}
