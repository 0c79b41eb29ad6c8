/*
 * Button click listener that passes each click to the FreeMoneyGetter given at construction by
 * calling getFreeMoney.
 */
package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.billing.FreeMoneyGetter;

import org.anddev.andengine.ext.widget.AndButton3;

class FreeMoneyButtonListener extends AndButton3.OnClickListener {
	final BubbleMapScene scene;
	private final FreeMoneyGetter moneyGetter;

	FreeMoneyButtonListener(BubbleMapScene scene, FreeMoneyGetter moneyGetter) {
		this.scene = scene;
		this.moneyGetter = moneyGetter;
	}

	@Override
	public void onClick(AndButton3 button) {
		moneyGetter.getFreeMoney();
	}
}
