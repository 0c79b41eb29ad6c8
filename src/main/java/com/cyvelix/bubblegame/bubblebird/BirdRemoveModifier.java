/*
 * Modifier attached to a departing bird's last move. In a(), it passes a BirdSpriteDetachTask,
 * which reads the bird back through this modifier, to the engine's a().
 */
package com.cyvelix.bubblegame.bubblebird;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class BirdRemoveModifier extends EntityModifierAdapter {
	final BubbleBird bird;

	BirdRemoveModifier(final BubbleBird bird) {
		super();
		this.bird = bird;
	}

	@Override
	public void a(IModifier pModifier, IEntity pItem) {
		BubbleApplication.getInstance().getEngine().a(new BirdSpriteDetachTask(this));
	}
}
