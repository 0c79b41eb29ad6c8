/*
 * Scrolls the bubble area when the algorithm reports more than nine rows, then hands over to
 * CommonState and shows a guide if one is created for the game. With nine rows or fewer, it
 * switches to CommonState at once. Shooting and pausing are refused meanwhile.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.bubblescene.BubbleSpriteBatch;
import com.cyvelix.bubblegame.guide.GuideDialog;
import com.cyvelix.bubblegame.guide.GuideFactory;

import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.ext.AndLog;

/**
 * 行数过多时滚动泡泡区域
 * 
 */
public class GameScrollingState extends GameState {

	public GameScrollingState(BubbleGame game) {
		super(game);
	}

	@Override
	public void onEnter() {
		scrollBubbles();
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {

	}

	private void scrollBubbles() {
		int minRow = game.getAlgorithm().getRowCount();
		AndLog.debug("GameScrollingState", "当前行数:" + minRow);

		// 超过9行才需要滚动
		minRow = minRow - 9;
		if (minRow > 0) {

			// Each extra row subtracts 56 from 85; with 12 rows, 3 extra give a top of -83 and a
			// duration of 0.415 seconds at 200 units per second.
			float top = 85.0f - minRow * 56.0f;
			float duration = Math.abs(top / 200.0f);
			BubbleSpriteBatch batch = game.getBubbleScene().getBubbleBatch();
			float originY = batch.H();
			if (AndLog.enabled) {
				AndLog.debug("GameScrollingState", "scroll bubble batch ... top is " + top + ", origin y is " + originY
						+ ", duration is " + duration + ", min row in sight is " + minRow);
			}
			// The move starts only after the 2-second delay in the sequence.
			batch.a(new SequenceEntityModifier(new ScrollingEndModifier(this), new DelayModifier(2), new MoveYModifier(
					duration, originY, top)));
		} else {
			enterCommonState();
		}

	}

	private GuideDialog guideDialog;

	final void enterCommonState() {
		game.changeState(new CommonState(game));
		guideDialog = GuideFactory.createGuide(game);
		if (guideDialog != null) {
			guideDialog.show();
		}
	}

	@Override
	public void onExit() {
	}

	@Override
	public boolean canShoot() {
		return false;
	}

	@Override
	public boolean canPause() {
		return false;
	}

}
