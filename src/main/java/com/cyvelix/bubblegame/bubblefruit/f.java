package com.cyvelix.bubblegame.bubblefruit;

/**
 * The three fruit baskets under the board.
 */
public enum f {
	left, middle, right;
}
