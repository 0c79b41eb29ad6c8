/*
 * Callback with no arguments or result, run through execute.
 */
package com.cyvelix.bubblegame.bubblemap;

public interface VoidCallback {

	void execute();

}
