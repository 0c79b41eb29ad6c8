/*
 * Modifier adapter tied to one game and one sprite. Its a callback clears game.animatingSprite
 * when that field holds the entity passed in. It then hands the engine a SpriteDetachTask for the
 * stored sprite, which need not be that entity.
 */
package com.cyvelix.bubblegame;

import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class SpriteRemoveModifier extends org.anddev.andengine.ext.modifier.EntityModifierAdapter
{
	private final BaseSprite sprite;
	final BubbleGame game;

	SpriteRemoveModifier(BubbleGame bubbleGame, BaseSprite sprite)
	{
		this.game = bubbleGame;
		this.sprite = sprite;
	}

	@Override
	public void a(
			IModifier<org.anddev.andengine.entity.b> pModifier,
			org.anddev.andengine.entity.b pItem)
	{
		if (game.animatingSprite == pItem)
		{
			game.animatingSprite = null;
		}

		BubbleApplication.getInstance().getEngine()
				.a(new SpriteDetachTask(this, sprite));
	}
}
