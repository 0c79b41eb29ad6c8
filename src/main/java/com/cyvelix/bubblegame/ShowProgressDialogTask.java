/*
 * Replaces the application's loading dialog. Any existing dialog is dismissed, then a new
 * ProgressDialog with the given title and message is shown on the activity and stored in
 * app.loadingDialog. ProgressDialog.show builds views, so this must run on the activity's UI
 * thread.
 */
package com.cyvelix.bubblegame;

import android.app.ProgressDialog;

class ShowProgressDialogTask implements Runnable {

	final BubbleApplication app;

	private final String title;

	private final String message;

	ShowProgressDialogTask(final BubbleApplication app,
			final String title, final String message) {
		this.app = app;
		this.title = title;
		this.message = message;
	}

	@Override
	public void run() {
		if (this.app.loadingDialog != null) {
			this.app.loadingDialog.dismiss();
		}
		this.app.loadingDialog = ProgressDialog.show(
				this.app.getActivity(),
				this.title, this.message);
	}
}
