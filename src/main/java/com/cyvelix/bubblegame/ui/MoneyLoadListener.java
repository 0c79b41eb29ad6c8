/*
 * Receives the current money from Billing when loading finishes, logs it, and shows it as the
 * title hud's left value.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.billing.Billing;

import org.anddev.andengine.ext.AndLog;

class MoneyLoadListener implements Billing.GetCurrentMoneyFinishedListener {
	final BubbleTitleHud hud;

	MoneyLoadListener(BubbleTitleHud hud) {
		this.hud = hud;
	}

	@Override
	public void onGetCurrentMoneyFinished(int money) {
		AndLog.debug("BubbleTitleHud", "init ...   money is " + money);
		hud.setLeftValue(money);
	}
}
