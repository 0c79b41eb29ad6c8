/*
 * Hides the application's loading dialog if there is one, leaving it in app.loadingDialog for
 * ShowProgressDialogTask to dismiss.
 */
package com.cyvelix.bubblegame;

class HideProgressDialogTask implements Runnable {

	final BubbleApplication app;

	HideProgressDialogTask(final BubbleApplication app) {
		this.app = app;
	}
	
	@Override	
	public void run() {
		if (app.loadingDialog != null) {
			app.loadingDialog.hide();			
		}						
	}
}
