/*
 * Runs in a() after the flight move it was chained to. It clears the launcher's busy flag and
 * plays the stick sound. It then passes a BubbleDetachTask for the same bubble to the engine's
 * a().
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class BubbleStickModifier extends EntityModifierAdapter {
	final BubbleFlyModifier parent;
	private final BubbleGame game;
	private final Bubble bubble;

	BubbleStickModifier(BubbleFlyModifier parent, BubbleGame game, Bubble bubble) {
		super();
		this.parent = parent;
		this.game = game;
		this.bubble = bubble;
	}

	@Override
	public void a(IModifier pModifier, IEntity pItem) {
		game.getBubbleScene().getLauncher().setBusy(false);
		BubbleApplication.playSound("bubble_stick.ogg");
		BubbleApplication.getInstance().getEngine().a(new BubbleDetachTask(this, bubble));
	}
}
