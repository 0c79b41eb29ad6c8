/*
 * Handlers for colour-changing bubbles. The landed bubble is attached with whichever level colour
 * would clear the most bubbles at its slot. A subclass only adds the visual or sound cue through
 * applyColor, which runs before game.attachBubble.
 */
package com.cyvelix.bubblegame.behavior;

import com.cyvelix.bubblegame.BubbleAlgorithm;
import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.bubble.Bubble;

public abstract class ChangeColorBubbleAttachHandler implements BubbleAttachHandler {

	@Override
	public void attach(Bubble bubble, final BubbleGame game, int preIndex, int hitCell, float velocityX, float velocityY) {
		// The colour is chosen first, because the trial below writes into the slot and must leave
		// it empty before attachBubble runs.
		int type = findMostCommonColor(game, preIndex);
		applyColor(game, preIndex, type);
		game.attachBubble(preIndex, type, bubble.isSpecial(), hitCell);
	}

	// picks the color that would eliminate the most bubbles at the given index
	private int findMostCommonColor(BubbleGame game, int newBubbleIndex) {
		int[] colors = game.getLevelInfo().getTypes();
		BubbleAlgorithm algorithm = game.getAlgorithm();
		int maxCount = 0;
		// targetColor stays 0 if no colour eliminates anything, so the result is then 0 rather
		// than a level colour.
		int targetColor = 0;
		for (int c = 0; c < colors.length; c++) {
			algorithm.setBubbleType(newBubbleIndex, colors[c]);
			int[] dropedBubbles = algorithm.findEliminatedBubbles(newBubbleIndex);
			// The comparison is strict, so on a tie the colour listed first in getTypes wins.
			// Example: counts 3, 5, 5 pick the second colour.
			if (dropedBubbles.length > maxCount) {
				targetColor = colors[c];
				maxCount = dropedBubbles.length;
			}
		}
		// Resets the trial slot to -1, the value other code treats as empty.
		algorithm.setBubbleType(newBubbleIndex, -1);
		return targetColor;
	}

	/**
	 * Called after the colour is chosen and before the bubble is attached.
	 */
	protected abstract void applyColor(BubbleGame game, int preIndex, int type);

	/**
	 * A rainbow bubble takes the colour with a shine where it landed.
	 */
	public static class RainbowBubbleAttachHandler extends ChangeColorBubbleAttachHandler {
		@Override
		protected void applyColor(BubbleGame game, int preIndex, int type) {
			// Plays the shine effect at the slot centre at size 124 by 124.
			game.getBubbleScene().getShineEffect().playEffect(game.getAlgorithm().getBubbleX(preIndex), game.getAlgorithm().getBubbleY(preIndex), 124, 124, null);
		}
	}

	/**
	 * A water bubble takes the colour with a splash where it landed.
	 */
	public static class WaterBubbleAttachHandler extends ChangeColorBubbleAttachHandler {
		@Override
		protected void applyColor(BubbleGame game, int preIndex, int type) {
			// Plays the same shine at half the rainbow size, then the stick sound.
			game.getBubbleScene().getShineEffect().playEffect(game.getAlgorithm().getBubbleX(preIndex), game.getAlgorithm().getBubbleY(preIndex), 62, 62, null);
			BubbleApplication.playSound("bubble_stick.ogg");
		}
	}
}
