/*
 * Button listener for the about dialog that plays the tap sound and then asks the dialog to send
 * an email; a long press runs the same path as a tap.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.widget.AndButton3;

class AboutDialogButtonListener extends AndButton3.OnClickListener {

	final AboutDialog dialog;
	
	AboutDialogButtonListener(AboutDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(AndButton3 button) {
		BubbleApplication.playSound("tap.ogg");
		dialog.sendEmail();
	}

	@Override
	public void onLongClick(AndButton3 button) {
		onClick(button);
	}
}
