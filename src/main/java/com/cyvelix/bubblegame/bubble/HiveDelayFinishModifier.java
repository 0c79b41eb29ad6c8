/*
 * Final step of the hive delay. Its a restores the parent listener's hive first, and only then
 * calls game.onHiveRestored with the position, so the game is told after the hive is back.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleGame;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class HiveDelayFinishModifier extends EntityModifierAdapter {
	final BeeReleaseListener parent;
	private final BubbleGame game;
	private final int position;

	HiveDelayFinishModifier(BeeReleaseListener parent, BubbleGame game, int position) {
		this.parent = parent;
		this.game = game;
		this.position = position;
	}

	@Override
	public void a(IModifier pModifier,  org.anddev.andengine.entity.b pItem) {
		parent.hive.restore(game);
		game.onHiveRestored(position);
		
	}
}
