package com.cyvelix.bubblegame.ui.dialog;

/**
 * Closes through dismissPanel, not dismiss.
 */
class AcornsDialogCloseListener implements org.anddev.andengine.ext.s {
	
	final AcornsDialog dialog;
	
	AcornsDialogCloseListener(AcornsDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void a() {
		dialog.dismissPanel();
	}
}
