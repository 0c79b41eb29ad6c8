package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.widget.AndButton3;

class GameOverButtonListener extends AndButton3.OnClickListener {
	final GameOverState gameOverState;

	GameOverButtonListener(GameOverState state) {
		gameOverState = state;
	}

	/**
	 * Plays the tap sound, then GameOverState.closePanel carries out the button's action.
	 */
	@Override
	public void onClick(AndButton3 pAndButton3) {
		BubbleApplication.playSound("tap.ogg");

		gameOverState.closePanel();
	}
}
