/*
 * Entity-modifier adapter bound to one bubble bird. Its override of a ignores the modifier and
 * entity it receives and calls enterAfterFlyState on that bird. The controller it is given is kept
 * in a package-visible field.
 */
package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.bubblebird.BubbleBird;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class BirdFinishedModifier extends EntityModifierAdapter {
	
	private final BubbleBird bird;

	final BubbleBirdAndFruitController controller;
	
	BirdFinishedModifier(BubbleBirdAndFruitController controller, BubbleBird bird) {		
		this.controller = controller;
		this.bird = bird;
	}
	
	@Override
	public void a(IModifier modifier,
			org.anddev.andengine.entity.b entity) {
		bird.enterAfterFlyState();
	}
}
