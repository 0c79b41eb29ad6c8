/*
 * Places a guide sprite from GuideFactory using the second BubbleTitleHud button position and, on
 * show(), bounces it with MoveYModifier legs of 0.5 seconds each, from the value H() returns to 20
 * more and back, looped 5 times with a ShopPromptModifier built for this entity as the third
 * argument. restY is read once in the constructor so every show() restarts from the same height.
 * hide() repeats show()'s Q call and passes false to b.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.guide.GuideFactory;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.sprite.Sprite;

public class ShopPromptingEntity extends Entity {
	final Sprite promptSprite;
	private final float restY;

	public ShopPromptingEntity() {
		super();
		promptSprite = GuideFactory.createGuideSprite();
		promptSprite.c(
		        BubbleTitleHud.buttonPositions[1]
		                + (BubbleTitleHud.buttonSize[0] - promptSprite.b()) / 2,
		        16 + BubbleTitleHud.buttonSize[1] + 10);
		restY = promptSprite.H();
		promptSprite.b(false);
		c(promptSprite);
	}

	private org.anddev.andengine.entity.modifier.a createBounceModifier() {
		return new LoopEntityModifier(new SequenceEntityModifier(
		        new MoveYModifier(0.5f, promptSprite.H(), promptSprite.H() + 20),
		        new MoveYModifier(0.5f, promptSprite.H() + 20, promptSprite.H())), 5,
		        new ShopPromptModifier(this));
	}

	public void show() {
		promptSprite.b(true);
		promptSprite.Q();
		// A bounce cut short leaves the sprite displaced, so it goes back to its resting height
		// before the new modifier reads H().
		promptSprite.c(promptSprite.G(), restY);
		promptSprite.a(createBounceModifier());
	}

	public void hide() {
		promptSprite.Q();
		promptSprite.b(false);
	}
}
