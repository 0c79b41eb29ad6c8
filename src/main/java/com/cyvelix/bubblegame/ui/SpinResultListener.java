package com.cyvelix.bubblegame.ui;

/**
 * Told when a spin starts: freeSpin is true when the full bar pays for it, false when money did.
 */
public interface SpinResultListener {
	public void onSpinResult(boolean freeSpin);
}
