/*
 * Forwards each touch click to an optional listener while holding the AcornsPanel it was made for;
 * a null listener makes clicks do nothing.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.ext.TouchClickListener;

class AcornsPanelCallback implements TouchClickListener {
	final AcornsPanel panel;
	private final TouchClickListener callback;

	AcornsPanelCallback(AcornsPanel panel, TouchClickListener listener) {
		this.panel = panel;
		this.callback = listener;
	}

	@Override
	public void onClick() {
		if (callback != null) {
			callback.onClick();
		}
	}
}
