package com.cyvelix.bubblegame.billing.freemoney;

import android.app.Activity;

import com.cyvelix.bubblegame.billing.FreeMoneyGetter;

/**
 * No free money in this build; the map hides its free-money button for it.
 */
public class NoFreeMoney implements FreeMoneyGetter {

	@Override
	public void getFreeMoney() {
	}

	@Override
	public void init(Activity activity) {
	}

	@Override
	public void onDestroy(Activity activity) {
	}

	@Override
	public void onResume(Activity activity) {
	}
}
