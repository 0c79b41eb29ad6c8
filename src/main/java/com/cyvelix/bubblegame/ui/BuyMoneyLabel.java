/*
 * Entity holding one text label for a buy-money entry, a formatted count or a prompt tip, and
 * keeping the label's size for its owner.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.ext.StringImages;

class BuyMoneyLabel extends Entity {
	final BuyMoneyEntity buyEntity;
	private final float width;
	private final float height;
	
	BuyMoneyLabel(BuyMoneyEntity entity, int count) {
		buyEntity = entity;
		final StringImages label;
		
		// Only a positive count is formatted, so 5 goes into buy_money_format while 0 or any
		// negative count shows the prompt tip.
		if (count > 0) {
			label = StringManager.createLabelImages(BubbleApplication.getInstance().getString(
					R.string.buy_money_format, count));
		} else {
			label = StringManager.createLabelImages(BubbleApplication.getInstance().getString(
					R.string.buy_money_prompt_tip));
		}
		
		c(label);
		
		// Both values are read once here; getWidth returns this stored copy.
		width = label.b();
		height = label.c();
	}

	final float getWidth() {
		return width;
	}
}
