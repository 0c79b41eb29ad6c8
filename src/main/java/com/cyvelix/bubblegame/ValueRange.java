package com.cyvelix.bubblegame;

/**
 * The board's bounds in the scene: its top, its left and right edges, and the scene x and y of a
 * position on the board.
 */
public interface ValueRange {
	public float getTop();	
	public float getSceneX(float position);
	
	public float getLeft();
	public float getSceneY(float position);
	
	public float getRight();
}
