package com.cyvelix.bubblegame.state;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.ext.AndLog;

class BonusState$BonusMoneyState extends StateStep {

	public BonusState$BonusMoneyState(BonusState state, int count) {
		super(state);
		this.bonusState = state;
		this.targetCount = count;
		this.counter = 0;
	}

	final BonusState bonusState;
	final int targetCount;
	int counter;
	boolean birdRemoved = false;

	@Override
	public void onTimer(TimerHandler pTimerHandler) {

		// The bird is removed only on the first tick.
		if (!birdRemoved) {
			AndLog.c("BonusState", "remove bird!");
			bonusState.game.getBirdBehavior().removeBird();
			birdRemoved = true;
		}
		AndLog.c("BonusState", "3星额外金钱奖励！");
		// With a count of 3, ticks one to three each throw a gold bubble. The fourth tick starts
		// the closing chain: wait 4, wait for the fruit to land, wait 2, then end.
		if (counter++ < targetCount) {
			bonusState.throwGoldBubble();
		} else {
			bonusState.currentState = new GameState$TimeSpanState(bonusState, 4,
					new GameState$CheckFruitFallingOverState(bonusState, new GameState$TimeSpanState(bonusState, 2,
							new BonusEndStep(bonusState))));
		}

	}

}
