package com.cyvelix.bubblegame;

/**
 * Float bounds that may vary with position, plus a default value.
 */
public interface ValueRange {
	public float getMin();	
	public float getMinAt(float position);
	
	public float getMax();
	public float getMaxAt(float position);
	
	public float getDefault();
}
