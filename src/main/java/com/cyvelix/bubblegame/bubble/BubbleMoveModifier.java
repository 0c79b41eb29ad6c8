/*
 * When its a callback runs, gives the stored bubble a 0.1-second MoveModifier from (fromX, fromY)
 * to (toX, toY) with the given easing.
 */
package com.cyvelix.bubblegame.bubble;

import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class BubbleMoveModifier extends EntityModifierAdapter {

	private final Bubble bubble;

	private final float fromX;
	private final float toX;

	private final float fromY;
	private final float toY;

	private final org.anddev.andengine.util.modifier.a.i easing;

	BubbleMoveModifier(Bubble sprite, float fromX, float toX, float fromY, float toY,
			org.anddev.andengine.util.modifier.a.i easing) {
		bubble = sprite;

		this.fromX = fromX;
		this.toX = toX;

		this.fromY = fromY;
		this.toY = toY;

		this.easing = easing;
	}

	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		bubble.a(new MoveModifier(0.1f, fromX, toX, fromY,
				toY, easing));
	}

}
