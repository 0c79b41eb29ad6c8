package com.cyvelix.bubblegame.ui.dialog;

/**
 * Receives the type read from the main bubble, after the spin dialog is dismissed.
 */
public interface SpinResultCallback {

	public void onResult(int bubbleType);

}
