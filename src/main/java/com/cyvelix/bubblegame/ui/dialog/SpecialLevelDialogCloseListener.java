package com.cyvelix.bubblegame.ui.dialog;

/**
 * Closes the special level dialog without playing the tap sound.
 */
class SpecialLevelDialogCloseListener implements org.anddev.andengine.ext.s {

	final SpecialLevelDialog dialog;

	SpecialLevelDialogCloseListener(SpecialLevelDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void a() {
		dialog.dismiss();
	}
}
