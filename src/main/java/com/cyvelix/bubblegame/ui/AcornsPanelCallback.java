package com.cyvelix.bubblegame.ui;

class AcornsPanelCallback implements org.anddev.andengine.ext.s {
	final AcornsPanel panel;
	private final org.anddev.andengine.ext.s callback;

	AcornsPanelCallback(AcornsPanel panel, org.anddev.andengine.ext.s listener) {
		this.panel = panel;
		this.callback = listener;
	}

	/**
	 * Forwards to the wrapped listener. A null listener makes this a no-op.
	 */
	@Override
	public void a() {
		if (callback != null) {
			callback.a();
		}
	}
}
