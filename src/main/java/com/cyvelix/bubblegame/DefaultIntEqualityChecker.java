/*
 * Plain integer equality; this is the implementation behind IntEqualityChecker.DEFAULT.
 */
package com.cyvelix.bubblegame;

class DefaultIntEqualityChecker implements IntEqualityChecker {

	@Override
	public boolean isEqual(int a, int b) {
		return a == b;
	}

}
