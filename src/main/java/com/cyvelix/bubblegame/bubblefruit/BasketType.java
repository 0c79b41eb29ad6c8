package com.cyvelix.bubblegame.bubblefruit;

/**
 * The three fruit baskets under the board.
 */
public enum BasketType {
	left, middle, right;
}
