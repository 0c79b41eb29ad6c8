package com.cyvelix.bubblegame.bubblebird;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * A fly-in or a wander has ended: the bird hovers again.
 */
class BirdAfterMoveModifier extends EntityModifierAdapter {
	private final BubbleBird bird;

	BirdAfterMoveModifier(BubbleBird bird) {
		this.bird = bird;
	}

	@Override
	public void a(IModifier modifier, org.anddev.andengine.entity.b entity) {
		bird.enterNormalState();
	}
}
