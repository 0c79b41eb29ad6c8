/*
 * Shows the feedback dialog's Android dialog, building it from getBuilder on the first run and
 * reusing the stored one afterwards.
 */
package com.cyvelix.bubblegame.ui.dialog;

class FeedbackShowRunnable implements Runnable {

	final FeedbackDialog dialog;
	
	FeedbackShowRunnable(FeedbackDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void run() {
		if (dialog.dialog == null) {
			dialog.dialog = dialog.getBuilder().show();
		} else {
			dialog.dialog.show();
		}
	}
}
