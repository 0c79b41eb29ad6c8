/*
 * One-method callback, invoked with no arguments, when something finishes.
 */
package com.cyvelix.bubblegame.ui;

public interface OnFinishListener {
	void onFinish();
}
