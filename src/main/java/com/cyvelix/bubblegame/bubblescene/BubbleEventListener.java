package com.cyvelix.bubblegame.bubblescene;

/**
 * The events of one played level, fired by the game through its BubbleEventDispatcher.
 */
public interface BubbleEventListener {

	void updateScore(int score);

	void launchBubble(int type, float angle);

	/**
	 * A shot stuck without a match.
	 */
	void onShotDone(int cell, int type);

	/**
	 * A shot landed at cell; hitCell is the bubble it hit, -1 for the ceiling.
	 */
	void onBubblesCollided(int cell, int type, int[] neighbours, int[] neighbourTypes, int hitCell);

	void onBubbleEliminated(int[] cells);

	void onBubbleFired(int[] cells, float angle);

	void onBubbleFalling(int[] cells, boolean wasFire);

	void onBatchChanged(int cell, int type);

	void onBubblePopped(int[] cells);

	void onShotFinished(int[] cells, float angle);

	void onBubbleFallingFinished(int[] cells, boolean wasFire);

	/**
	 * The next shot may be prepared.
	 */
	void onPlayerReady();
}
