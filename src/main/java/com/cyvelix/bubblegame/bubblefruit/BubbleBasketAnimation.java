package com.cyvelix.bubblegame.bubblefruit;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.GameConstants;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.MoveByModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.sprite.Sprite;

/**
 * The glow over a basket that caught fruit, and the basket's jump.
 */
public class BubbleBasketAnimation {
	private final Entity basketLayer;
	private final Sprite[] effects = new Sprite[3];

	public BubbleBasketAnimation(Entity basketLayer, Entity effectLayer) {
		this.basketLayer = basketLayer;
		for (int i = 0; i < effects.length; i++) {
			effects[i] = new Sprite(0, 0, 200, 120, BubbleApplication.getTextureRegion("basket_effect.png"));
			effects[i].c(GameConstants.LAUNCH_POSITIONS[i][0], GameConstants.LAUNCH_POSITIONS[i][1] - 60);
			effects[i].b(false);
			effectLayer.c(effects[i]);
		}
	}

	/**
	 * Flashes the glow over the basket.
	 */
	public void play(BasketType basket) {
		final Sprite effect = effects[basket.ordinal()];
		effect.Q();
		effect.b(true);
		effect.a(new AlphaModifier(0.5f, 1f, 0f));
	}

	/**
	 * Flashes the glow and lets the basket jump once per fruit handed on.
	 */
	public void play(BasketType basket, int fruitsTransferred) {
		play(basket);
		for (int i = 0; i < fruitsTransferred && i < 3; i++) {
			basketLayer.a(new ParallelEntityModifier(new MoveByModifier(0.1f, 0, -6), new MoveByModifier(0.1f, 0, 6)));
		}
	}

	/**
	 * Flashes the glow when a fruit was received.
	 */
	public void play(BasketType basket, boolean fruitReceived) {
		if (fruitReceived) {
			play(basket);
		}
	}
}
