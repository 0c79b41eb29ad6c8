package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.ui.StringManager;
import com.cyvelix.bubblegame.ui.TextImage;

import org.anddev.andengine.entity.Entity;

/**
 * Holds one text image and keeps its measurements so PrizeDialog can position it.
 */
class PrizeDialog$PrizeInfo extends Entity {
	private float textWidth;
	private final float padding = 5;
	private float textHeight;
	final PrizeDialog dialog;
	
	public PrizeDialog$PrizeInfo(PrizeDialog dialog, int money, boolean first) {
		super();
		this.dialog = dialog;
		setText(money, first);
	}
	
	/**
	 * first picks the first-prize message. Both messages are formatted with money and built with
	 * padding 5.
	 */
	private void setText(int money, boolean first) {
		TextImage info = StringManager.createTextImage(
				first ? BubbleApplication.getInstance().getString(R.string.prize_message_first, money)
				: BubbleApplication.getInstance().getString(R.string.prize_message_old, money),
				 padding);
		// Captured once at build time. They do not follow later changes to the image.
		textWidth = info.b();
		textHeight = info.c();
		c(info);
	}
	
	public float getTextWidth() {
		return textWidth;
	}
	
	public float getTextHeight() {
		return textHeight;
	}
}
