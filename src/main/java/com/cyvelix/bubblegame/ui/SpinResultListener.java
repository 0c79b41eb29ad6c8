package com.cyvelix.bubblegame.ui;

/**
 * Receives the outcome of a spin. Both true and false are delivered.
 */
public interface SpinResultListener {
	public void onSpinResult(boolean success);
}
