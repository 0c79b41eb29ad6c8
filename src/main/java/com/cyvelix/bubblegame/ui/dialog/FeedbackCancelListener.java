/*
 * Android dialog click listener: dismisses the dialog it was clicked in, then shows the held
 * FeedbackDialog again.
 */
package com.cyvelix.bubblegame.ui.dialog;

import android.content.DialogInterface;

class FeedbackCancelListener implements DialogInterface.OnClickListener {

	final FeedbackDialog dialog;
	
	FeedbackCancelListener(FeedbackDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		this.dialog.show();
	}
}
