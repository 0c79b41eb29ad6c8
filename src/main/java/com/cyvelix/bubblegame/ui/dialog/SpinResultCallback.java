package com.cyvelix.bubblegame.ui.dialog;

/**
 * Receives the index read from the main bubble, after the spin dialog is dismissed.
 */
public interface SpinResultCallback {

	public void onResult(int resultIndex);

}
