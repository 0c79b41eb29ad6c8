package com.cyvelix.bubblegame;

public interface GameConstants {		
	
	int[] LEVEL_IDS = new int[]{41, 1012};
	
	BubbleType[] SPECIAL_BUBBLE_TYPES = new BubbleType[]{
		BubbleType.bomb, BubbleType.laser, BubbleType.fire, 
		BubbleType.rainbow, BubbleType.water
	};
	
	/**
	 * Parallel to SPECIAL_BUBBLE_TYPES; the weights sum to 100.
	 */
	int[] SPECIAL_BUBBLE_WEIGHTS = new int[]{20, 10, 20, 25, 25};
	
	/**
	 * Weights of a practice shot being fire, laser, rainbow or a plain colour; they sum to 100.
	 */
	int[] PRACTICE_SHOT_WEIGHTS = new int[]{10, 5, 10, 75};
	float[][] LAUNCH_POSITIONS = new float[][]{
		{45, 1120}, {300, 1120}, {540, 1120}
	};
	/**
	 * The level after the last of each big level (1-5, 6-17, 18-29, 30-41).
	 */
	int[] BIG_LEVEL_ENDS = new int[]{6, 18, 30, 42};
	
}
