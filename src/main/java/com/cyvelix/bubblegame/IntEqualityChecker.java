/*
 * Compares two ints; DEFAULT is one shared checker that uses ==.
 */
package com.cyvelix.bubblegame;

public interface IntEqualityChecker {

	
	public IntEqualityChecker DEFAULT = new DefaultIntEqualityChecker();
	
	public boolean isEqual(int a, int b);
	
	
}
