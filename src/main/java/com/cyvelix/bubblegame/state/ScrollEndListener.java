package com.cyvelix.bubblegame.state;

import org.anddev.andengine.util.modifier.IModifier;

/**
 * Listener on the scroll sequence. When it ends, a() puts the game back into CommonState.
 */
class ScrollEndListener implements org.anddev.andengine.entity.modifier.b {
	final ScrollingLevelState scrollingState;

	ScrollEndListener(ScrollingLevelState scrollingState) {
		this.scrollingState = scrollingState;
	}

	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		scrollingState.game.changeState(new CommonState(scrollingState.game));
	}

	@Override
	public void b(IModifier pModifier, org.anddev.andengine.entity.b pItem) {

	}
}
