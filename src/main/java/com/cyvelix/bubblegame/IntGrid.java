/*
 * Grid of ints read through a single flat index, with its count, width, height and a reset.
 */
package com.cyvelix.bubblegame;

public interface IntGrid {
	
	public int getCount();

	public int getValueAt(int index);
	
	public int getWidth();
	
	public int getHeight();
	
	public void reset();
	
}
