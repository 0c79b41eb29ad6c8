package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.bubblescene.BubbleEventListener;
import com.cyvelix.bubblegame.ui.PropType;

/**
 * Walks the player through three hitting shots in a row (fire mode), then offers the undo prop on
 * the next miss. A hit moves one step on; a miss before the third hit undoes the shot and steps
 * back.
 */
public class FireAndUndoGuide extends GuideDialog implements BubbleEventListener {
	final BubbleGame game;
	/**
	 * The intro (this guide), the three shot notices, the undo notice and the undo shop.
	 */
	final GuideDialog[] guides = new GuideDialog[6];
	private final GuideStepCallback[] steps;
	/**
	 * Index of the step shown last; 0 until the intro has been read.
	 */
	int currentStep;

	public FireAndUndoGuide(BubbleGame game) {
		super(GuideText.fire_bubble);
		this.game = game;
		guides[0] = this;
		guides[1] = new GuideDialog(GuideText.first_shot);
		guides[2] = new GuideDialog(GuideText.second_shot);
		guides[3] = new GuideDialog(GuideText.third_shot);
		guides[4] = new GuideDialog(GuideText.undo);
		guides[5] = new SingleShopGuide(game, PropType.undo, new FireAndUndoCompleteListener(this));
		steps = new GuideStepCallback[] { null, new FireAndUndoStep1Listener(this), new FireAndUndoStep2Listener(this),
				new FireAndUndoStep3Listener(this), new FireAndUndoStep4Listener(this), new FireAndUndoStep5Listener(this) };
		game.addEventListener(this);
	}

	/**
	 * The intro has been read: the first shot step starts.
	 */
	@Override
	public void onCompleted() {
		steps[1].onActivate();
	}

	private void onHit() {
		if (currentStep >= 1 && currentStep < 4) {
			steps[currentStep + 1].onActivate();
		}
	}

	private void onMiss() {
		if (currentStep >= 1 && currentStep < 4) {
			steps[currentStep].onDeactivate();
		} else if (currentStep == 4) {
			steps[5].onDeactivate();
		}
	}

	@Override
	public void onBubbleEliminated(int[] cells) {
		onHit();
	}

	@Override
	public void onShotDone(int cell, int type) {
		onMiss();
	}

	@Override
	public void updateScore(int score) {
	}

	@Override
	public void launchBubble(int type, float angle) {
	}

	@Override
	public void onBubblesCollided(int cell, int type, int[] neighbours, int[] neighbourTypes, int hitCell) {
	}

	@Override
	public void onBubbleFired(int[] cells, float angle) {
	}

	@Override
	public void onBubbleFalling(int[] cells, boolean wasFire) {
	}

	@Override
	public void onBatchChanged(int cell, int type) {
	}

	@Override
	public void onBubblePopped(int[] cells) {
	}

	@Override
	public void onShotFinished(int[] cells, float angle) {
	}

	@Override
	public void onBubbleFallingFinished(int[] cells, boolean wasFire) {
	}

	@Override
	public void onPlayerReady() {
	}
}
