/*
 * Completion listener for GameScrollingState's scroll animation. When the modifier reports through
 * a(), it calls enterCommonState to resume normal play.
 */
package com.cyvelix.bubblegame.state;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class ScrollingEndModifier extends EntityModifierAdapter {
	final GameScrollingState scrollingState;

	ScrollingEndModifier(GameScrollingState state) {
		this.scrollingState = state;
	}

	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		scrollingState.enterCommonState();
	}
}
