/*
 * Moves a bubble from the spawner into its grid cell. b() flags the bubble with b(true) and calls
 * the spawner's a(3). a() starts a four-frame spawner animation, whose end BubbleFlyEndListener
 * handles. It then builds a 0.8-second quadratic Bezier move from the start point to the cell,
 * chains a BubbleStickModifier onto that move and applies the move to the bubble.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleGame;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.QuadraticBezierMoveModifier;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class BubbleFlyModifier extends EntityModifierAdapter {
	private final Bubble bubble;
	private final BubbleGame game;
	final SpawnerAnimationListener owner;
	private final int index;
	private final float startX, startY;

	BubbleFlyModifier(SpawnerAnimationListener owner, Bubble bubble, BubbleGame game, int index, float startX, float startY) {
		super();
		this.owner = owner;
		this.bubble = bubble;
		this.game = game;
		this.index = index;
		this.startX = startX;
		this.startY = startY;
	}

	@Override
	public void b(IModifier pModifier, IEntity pItem) {
		bubble.b(true);
		owner.spawner.a(3);
	}

	@Override
	public void a(IModifier pModifier, IEntity pItem) {
		owner.spawner.a(new long[] { 80, 80, 80, 80 }, 4, 7, 0, new BubbleFlyEndListener(this));
		// The target is the cell position from the game's algorithm, shifted back by half of the
		// bubble's b() and c().
		float toX = game.getAlgorithm().getBubbleX(index) - bubble.b() / 2, toY = game.getAlgorithm().getBubbleY(index) - bubble.c() / 2;
		// The control point sits midway in x and 200 less than the start in y. E.g. start (100,
		// 900) and target (300, 500) give (200, 700).
		float ctrlX = (startX + toX) / 2, ctrlY = (startY - 200f);
		org.anddev.andengine.entity.modifier.a flight = new QuadraticBezierMoveModifier(0.8f, startX, startY, ctrlX, ctrlY, toX, toY,
				org.anddev.andengine.util.modifier.a.h.a());
		flight.a(new BubbleStickModifier(this, game, bubble));
		bubble.a(flight);
	}
}
