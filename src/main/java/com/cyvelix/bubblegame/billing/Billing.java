package com.cyvelix.bubblegame.billing;

import android.app.Activity;
import android.content.Intent;

/**
 * One payment channel of the game. The balance itself is kept locally by BubbleApplication.
 */
public interface Billing {

	interface GetCurrentMoneyFinishedListener {
		void onGetCurrentMoneyFinished(int money);
	}

	void init(Activity activity);

	void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

	void onResume(Activity activity);

	void onDestroy(Activity activity);

	/** Opens the shop where money is bought. */
	void buyMoney();

	void getCurrentMoney(GetCurrentMoneyFinishedListener listener);

	void addMoney(int money);

	void costMoney(int money);

	boolean isBillingSupported();

	/** No channel sells the full game, so none reports it paid. */
	default boolean isPaid() {
		return false;
	}

	default boolean needsIntroduction() {
		return false;
	}
}
