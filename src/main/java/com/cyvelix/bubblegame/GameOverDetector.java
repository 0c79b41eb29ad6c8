/*
 * Decides the outcome when checkGameOver runs by counting the nut bubbles left in the algorithm's
 * map. While some remain, the game moves to BuyExtraBubbleState only when no extra bubbles are
 * left. With none left, it plays the level-complete sound, resets the stack in mode 1, switches to
 * ExtraEnergyState and shows the cleared sprite.
 */
package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.state.BuyExtraBubbleState;
import com.cyvelix.bubblegame.state.ExtraEnergyState;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndLog;

public class GameOverDetector {
	private BubbleGame game;
	private final BubbleAlgorithm algorithm;
	private final int initialCount;
	private final  Sprite clearedSprite;

	public GameOverDetector(final BubbleGame pGame) {
		this.game = pGame;
		this.algorithm = game.getAlgorithm();
		this.initialCount = countOccupiedSlots(pGame);
		
		clearedSprite = new Sprite(0, 0, 623, 87, BubbleApplication.getTextureRegion("bubbles_cleared.png"));
	}

	/**
	 * Looks only at indexes 0 to COLUMNS - 1 and counts those whose type is not -1.
	 */
	private static int countOccupiedSlots(final BubbleGame pGame) {
		int count = 0;

		for (int i = 0; i < BubbleAlgorithm.COLUMNS; i++) {
			if (pGame.getAlgorithm().getBubbleTypeAt(i) != -1) {
				count++;
			}
		}

		return count;
	}

	private void checkExtraBubbles() {
		// Only a count of exactly zero changes the state; with bubbles left, the current state
		// stays.
		if (game.getAlgorithm().getExtraBubbleCount() == 0) {
			game.changeState(new BuyExtraBubbleState(game));
		}
	}

	public int countLeftGoalBubbles() {
		int left = 0;
		// Scans indexes from getLastOccupiedIndex down to 0.
		for (int index = algorithm.getLastOccupiedIndex(); index >= 0; index--) {
			final int type = algorithm.getBubbleTypeAt(index);

			if (type == BubbleType.nut.getId())
				left++;
		}
		AndLog.debug("GameOverDetector","get left goal bubble, left is " + left);
		return left;
	}

	public void checkGameOver() {
		AndLog.debug("GameOverDetector","check game over!");
		int left = this.countLeftGoalBubbles();
		if (left > 0) {
			this.checkExtraBubbles();
		} else {
			BubbleApplication.getInstance().getSoundLoader().playSoundOnce("level_complete.ogg");
			if(game.getMode() == 1){
				// In mode 1 the stack is reset and the board refreshed before random mode is
				// switched off, all before the state change.
				game.getAlgorithm().getStack().reset();
				game.board.refresh();
				game.getAlgorithm().getStack().setRandomMode(false);
			}
			
			// The state changes first and the cleared sprite is shown after it.
			game.changeState(new ExtraEnergyState(game));
			
			game.showEffect(clearedSprite);
		}
	}

}
