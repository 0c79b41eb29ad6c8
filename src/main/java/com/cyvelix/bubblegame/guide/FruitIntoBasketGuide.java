package com.cyvelix.bubblegame.guide;

/**
 * Tells the player that fruits dropped into the baskets count.
 */
public class FruitIntoBasketGuide extends GuideDialog {

	public FruitIntoBasketGuide() {
		super(GuideText.fruit_into_basket);
	}
}
