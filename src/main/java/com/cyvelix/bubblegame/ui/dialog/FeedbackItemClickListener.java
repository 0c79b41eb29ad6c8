/*
 * List click listener that closes the feedback dialog, then acts on the tapped row.
 */
package com.cyvelix.bubblegame.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

class FeedbackItemClickListener implements AdapterView.OnItemClickListener {

	final FeedbackDialog dialog;
	
	FeedbackItemClickListener(FeedbackDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		dialog.dismiss();
		// With 4 rows, positions 0 to 2 submit items[position], and position 3 calls showDelayed.
		if (position < parent.getCount() - 1) {
			// click on existing item
			dialog.submitFeedback(dialog.items[position]);
		} else {
			// click on other item
			dialog.showDelayed();
		}
	}

}
