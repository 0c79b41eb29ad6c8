package com.cyvelix.bubblegame.ui.dialog;

/**
 * Builds the input dialog on first use and reuses it afterwards.
 */
class FeedbackShowRunnable implements Runnable {

	final FeedbackDialog dialog;
	
	FeedbackShowRunnable(FeedbackDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void run() {
		if (dialog.inputDialog == null) {
			dialog.inputDialog = dialog.createInputDialogBuilder().show();
		} else {
			dialog.inputDialog.show();
		}
	}
}
