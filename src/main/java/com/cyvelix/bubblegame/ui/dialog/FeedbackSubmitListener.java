/*
 * Dialog click listener that submits the trimmed text from its EditText as feedback. When nothing
 * is left after trimming, it shows an empty-feedback toast instead, without dismissing or
 * submitting.
 */
package com.cyvelix.bubblegame.ui.dialog;

import android.content.DialogInterface;
import android.widget.EditText;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;

class FeedbackSubmitListener implements DialogInterface.OnClickListener {

	final FeedbackDialog dialog;
	private final EditText input;
	
	FeedbackSubmitListener(FeedbackDialog dialog, EditText input) {
		this.dialog = dialog;
		this.input = input;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		String s = this.input.getText().toString().trim();
		// Whitespace-only input such as "  " trims to empty and is rejected.
		if (s.equalsIgnoreCase("")) {
			BubbleApplication.getInstance().showResToast(
					R.string.other_feedback_empty);
		} else {
			dialog.dismiss();
			this.dialog.submitFeedback(s);
		}
	}

}
