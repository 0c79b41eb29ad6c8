/*
 * Immutable value holding one level's number together with its best score and star count; the
 * three fields are set once in the constructor and only read after that.
 */
package com.cyvelix.bubblegame.data;

/**
 * The best result of one level: score and stars.
 */
public class BubbleLevelInfo {
	private final int level;
	private final int score;
	private final int starNumber;

	public BubbleLevelInfo(int level, int score, int starNumber) {
		this.level = level;
		this.score = score;
		this.starNumber = starNumber;
	}

	public int getLevel() {
		return level;
	}

	public int getScore() {
		return score;
	}

	public int getStarNumber() {
		return starNumber;
	}
}
