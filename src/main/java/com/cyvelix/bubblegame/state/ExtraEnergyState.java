/*
 * Fills the board with a preset layout of reward bubbles once dropRewardBubbles has run, then lets
 * the game update each frame; before that, onUpdate does nothing. The layout comes from one of two
 * static maps, chosen by the reward mode. It is filled with the current bubble type and handed to
 * the algorithm, and then the bubble batch is reset.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;

import org.anddev.andengine.ext.AndLog;

public class ExtraEnergyState extends GameState {

	public ExtraEnergyState(BubbleGame game) {
		super(game);

		currentState = new ExtraEnergyDropStep(this);
	}

	boolean active = false;

	final void dropRewardBubbles() {
		active = true;

		int bubbleType = game.getAlgorithm().getCurrentBubbleType();
		if (bubbleType == BubbleType.energy.getId()) {
			bubbleType = BubbleType.color_0.getId();
		}

		int[] bubbleMap;
		int replacement;
		if (game.getRewardMode().isNut()) {
			bubbleMap = nutRewardMap;
			replacement = BubbleType.nut.getId();
		} else {
			bubbleMap = energyRewardMap;
			replacement = BubbleType.energy.getId();
		}
		// The static arrays are changed in place and kept between calls. A later call still works
		// because -1 cells and reward cells are never touched, so it overwrites only the cells
		// filled the previous time.
		replaceValues(bubbleMap, bubbleType, replacement);

		game.getAlgorithm().setBubbleMap(bubbleMap);
		game.getBubbleScene().getBubbleBatch().resetBubbles(true);

		BubbleApplication.playSound("energy_showing.ogg");
		BubbleApplication.stopSound("bee_loop.ogg");
	}

	@Override
	public void onEnter() {
		AndLog.debug("ExtraEnergyState", "extra energy start!");
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (active) {
			game.update(pSecondsElapsed);
		}
	}

	// 除奖励泡泡外，所有非负位置都替换为 data
	private static void replaceValues(int[] pBubbleMap, int data,
			int replacement) {
		for (int i = 0; i < pBubbleMap.length; i++) {
			// Example with type 5: the row 0, 0, -1 becomes 5, 5, -1, and the row energy, -1, -1
			// is left as it is.
			if (pBubbleMap[i] >= 0 && pBubbleMap[i] != replacement) {
				pBubbleMap[i] = data;
			}
		}

	}

	@Override
	public void onExit() {
	}

	static private final int[] emptyRewardMapA = {};

	static private final int[] energyRewardMap = { //
			0, 0, 0, //
			0, 0, 0, //
			0, 0, 0, //
			0, 0, -1, //
			0, 0, -1, //
			0, 0, -1, //
			0, 0, -1, //
			-1, -1, -1, //
			BubbleType.energy.getId(), -1, -1, //
			BubbleType.energy.getId(), -1, -1, //
			BubbleType.energy.getId(), -1, -1, //
	};

	static private final int[] nutRewardMap = { //
			0, 0, 0, //
			0, 0, 0, //
			0, 0, 0, //
			0, 0, -1, //
			0, 0, -1, //
			0, 0, -1, //
			0, 0, -1, //
			-1, -1, -1, //
			BubbleType.nut.getId(), -1, -1, //
			BubbleType.nut.getId(), -1, -1, //
			BubbleType.nut.getId(), -1, -1, //
	};
	static private final int[] emptyRewardMapB = {};

	@Override
	public boolean canShoot() {
		return false;
	}

	@Override
	public boolean canPause() {
		return false;
	}

}
