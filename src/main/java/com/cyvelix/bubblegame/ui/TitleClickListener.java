/*
 * Click handler whose only action is to call the application's handleBilling, whichever button
 * fired it.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.widget.AndButton3;

class TitleClickListener extends AndButton3.OnClickListener {
	final BubbleTitleEntity titleEntity;

	TitleClickListener(BubbleTitleEntity titleEntity) {
		this.titleEntity = titleEntity;
	}

	@Override
	public void onClick(AndButton3 btn) {

		BubbleApplication.getInstance().handleBilling();

	}
}
