/*
 * Turns bubble events into score and spin. continueCount counts fire and pop events since the last
 * onShotDone, and each popped bubble is worth continueCount times 10. Example: the second such
 * event in a shot pops 3 bubbles, so each shows 20 and the score rises by 60. Fired, falling and
 * popped bubbles each add getSpinFactor times their count to the spin HUD.
 */
package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleGame;

import org.anddev.andengine.ext.AndLog;

public class BubbleScoreController extends BubbleEventDispatcher.BubbleEventAdapter {

	private int continueCount;
	private final BubbleGame game;

	public BubbleScoreController(BubbleGame game) {
		this.game = game;
	}
	private int getContinueScore() {
		return continueCount*10;
	}

	private void addSpin(int n) {
		game.getBubbleScene().updateSpin(game.getSpinFactor()*n);
	}
	

	/**
	 * Resetting here makes the chain start again at 10 points on the next shot.
	 */
	@Override
	public void onShotDone(int cell, int type) {
		continueCount=0;
	}


	/**
	 * A fire event raises the chain for later pops but adds no score itself.
	 */
	@Override
	public void onBubbleFired(int[] bubbles, float pAngle) {
		++continueCount;
		this.addSpin(bubbles.length);
	}


	/**
	 * Falling bubbles add spin only; they neither score nor change the chain.
	 */
	@Override
	public void onBubbleFalling(int[] bubbles, boolean fire) {
		this.addSpin(bubbles.length);	
	}
	
	@Override
	public void onBubblePopped(int[] bubbles) {
		++continueCount;
		AndLog.debug("BubbleScoreController", "pre bubble elimated!mContinueTimes="+continueCount);
		for (int pBubbleIndex : bubbles) {
			float pBubbleX = game.getAlgorithm().getBubbleX(pBubbleIndex);
			float pBubbleY = game.getAlgorithm().getBubbleY(pBubbleIndex);
			game.getBubbleScene().getScoreAnimation().showScorePopup(pBubbleX,pBubbleY,getContinueScore());
		}
		game.increaseScore(bubbles.length*getContinueScore());	
		this.addSpin(bubbles.length);
	}
}
