package com.cyvelix.bubblegame;

/**
 * The game as it was before one shot: the shot's type, the score, the fire counter and a copy of
 * the board.
 */
public class BubbleGameSnapshot {
	private final int launchingType;
	private final int score;
	private final int fireTriggerCount;
	private final int[] bubbles;

	public BubbleGameSnapshot(int launchingType, int score, int fireTriggerCount, int[] bubbles) {
		this.launchingType = launchingType;
		this.score = score;
		this.fireTriggerCount = fireTriggerCount;
		this.bubbles = bubbles.clone();
	}

	public int getLaunchingType() {
		return launchingType;
	}

	public int getScore() {
		return score;
	}

	public int getFireTriggerCount() {
		return fireTriggerCount;
	}

	public int[] getBubbles() {
		return bubbles.clone();
	}
}
