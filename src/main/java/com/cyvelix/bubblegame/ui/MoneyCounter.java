/*
 * Shows a money icon with an amount text next to it, both vertically centred within the larger of
 * their two c() values. setAmount swaps the text and recomputes totalWidth, which getTotalWidth
 * then returns.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.StringImages;

class MoneyCounter extends Entity {
	final BubbleSpinBar spinBar;
	private final StringImages amountText;
	private final Sprite icon;
	private final float spacing;
	private final float maxHeight;
	private float totalWidth;

	MoneyCounter(BubbleSpinBar spinBar, int initialAmount) {
		this.spinBar = spinBar;

		// Negative: it is added both to the text's x offset and to totalWidth, pulling the text
		// back by 10.
		spacing = -10;

		icon = new Sprite(0, 0, 88, 106, BubbleApplication.getTextureRegion("money_icon.png"));

		amountText = StringManager.createStringImages("");

		// Taken while the text is still empty, and not updated by later setAmount calls.
		maxHeight = Math.max(icon.c(), amountText.c());

		icon.c(0, (getMaxHeight() - icon.c()) / 2);

		amountText.c(icon.G() + icon.b() + spacing, (getMaxHeight() - amountText.c()) / 2);

		c(icon);

		c(amountText);

		setAmount(initialAmount);
	}

	void setAmount(long amount) {
		// Zero shows the localized spin_no string instead of 0, and any other value, negative
		// included, is shown as digits.
		if (amount == 0) {
			amountText.setText(BubbleApplication.getInstance().getString(R.string.spin_no));
		} else {
			amountText.setText(String.valueOf(amount));
		}

		totalWidth = icon.b() + amountText.b() + spacing;
	}

	final float getTotalWidth() {
		return totalWidth;
	}

	final float getMaxHeight() {
		return maxHeight;
	}
}
