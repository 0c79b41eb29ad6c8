/*
 * Click handler for the level-passed screen's button. Each click plays the tap sound first, then
 * sends an analytics event with the game's current level and star count, and only then hands
 * control back to the passed state.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;

import java.util.HashMap;

import org.anddev.andengine.ext.widget.AndButton3;

/**
 * Logs the passed level and its star count, then calls the state's returnToMap.
 */
class LevelPassedButtonListener extends AndButton3.OnClickListener {
	private final BubbleGame game;
	final LevelPassedState state;

	LevelPassedButtonListener(LevelPassedState state, BubbleGame game){
		this.state = state;
		this.game = game;
	}

	@Override
	public void onClick(AndButton3 pAndButton) {
		BubbleApplication.playSound("tap.ogg");

		// String.valueOf turns both numbers into strings, so the map holds only strings. For
		// example, level 12 with 3 stars gives {level=12, star=3}.
		HashMap<String,String> m = new HashMap<String,String>();
		m.put("level", String.valueOf(game.getLevel()));
		m.put("star", String.valueOf(game.getStarCount()));
		BubbleApplication.getInstance().getAnalysisTool().logEvent(BubbleApplication.getInstance(), "EVENT_LEVEL_PASSED", m);
		state.returnToMap();
	}
}
