/*
 * Button listener bound to one URL: a tap plays the tap sound and asks the about dialog to open
 * that URL, and a long press does the same.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.widget.AndButton3;

class AboutLinkListener extends AndButton3.OnClickListener {

	private final String url;
	final AboutDialog dialog;
	
	AboutLinkListener(AboutDialog dialog, String url) {
		this.dialog = dialog;
		this.url = url;
	}
	
	@Override
	public void onClick(AndButton3 button) {
		BubbleApplication.playSound("tap.ogg");
		dialog.openUrl(url);
	}

	@Override
	public void onLongClick(AndButton3 button) {
		onClick(button);
	}

}
