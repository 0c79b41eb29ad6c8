/*
 * Per-frame timer for one bird. In normal state, every 3 seconds it calls wander when nextInt(100)
 * is above 75. In after_fly_to_fruit, it returns the bird to normal state once 3 seconds have
 * passed. Other states are not timed.
 */
package com.cyvelix.bubblegame.bubblebird;

import com.cyvelix.game.util.RandomUtil;

import org.anddev.andengine.engine.handler.IUpdateHandler;

class BirdUpdateHandler implements IUpdateHandler {
	final BubbleBird bird;

	BirdUpdateHandler(BubbleBird bird) {
		this.bird = bird;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (bird.state == BirdState.normal) {
			bird.normalTimer += pSecondsElapsed;
			if (bird.normalTimer > 3) {
				if (RandomUtil.nextInt(100) > 75) {
					bird.wander();
				}
				// Reset to zero rather than reduced by 3, so any overshoot past 3 seconds is
				// dropped.
				bird.normalTimer = 0;
			}
		} else if (bird.state == BirdState.after_fly_to_fruit) {
			bird.afterFlyTimer += pSecondsElapsed;
			if (bird.afterFlyTimer > 3) {
				bird.enterNormalState();
				bird.afterFlyTimer = 0;
			}
		}
	}

	@Override
	public void reset() {
	}
}
