/*
 * Drops every bubble still on the board, then picks the next step. While extra bubbles remain, it
 * returns to ExtraEnergyStep after falling fruit settles and half a second passes; otherwise it
 * moves on to the bonus.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.game.util.ArrayUtil;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.ext.AndLog;

class ExtraEnergyDropStep extends StateStep {
	final ExtraEnergyState extraEnergyState;

	ExtraEnergyDropStep(ExtraEnergyState state) {
		super(state);
		this.extraEnergyState = state;
	}

	@Override
	public void onTimer(TimerHandler pTimerHandler) {
		AndLog.debug("ExtraEnergyState", "落下剩余泡泡!");

		ArrayList<Integer> bubbleRows = new ArrayList<Integer>();
		// Collects each index whose bubble type is non-negative; types [-1, 3, 0, -1] give rows
		// [1, 2].
		for (int i = 0; i < extraEnergyState.game.getAlgorithm().getSize(); i++) {
			if (extraEnergyState.game.getAlgorithm().getBubbleTypeAt(i) >= 0) {
				bubbleRows.add(i);
			}
		}

		// dropBubbles is skipped when no index holds a bubble.
		if (bubbleRows.size() > 0) {
			final int[] rows = ArrayUtil.toIntArray(bubbleRows
					.toArray(new Integer[bubbleRows.size()]));

			extraEnergyState.game.dropBubbles(rows, false);
		}

		if (extraEnergyState.game.getAlgorithm().getExtraBubbleCount() > 0) {
			// 等0.5秒
			extraEnergyState.currentState = new GameState.CheckFruitFallingOverState(
					extraEnergyState, new GameState.TimeSpanState(extraEnergyState,
							0.5f, new ExtraEnergyStep(extraEnergyState)));
		} else {
			// With no extra bubbles left, BonusEnterStep switches to BonusState once the fruit has
			// fallen.
			extraEnergyState.currentState = new GameState.CheckFruitFallingOverState(
					extraEnergyState, new BonusEnterStep(this,
							extraEnergyState));
		}
	}
}
