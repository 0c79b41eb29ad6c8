package com.cyvelix.bubblegame.billing;

import android.app.Activity;

/**
 * A way to earn money without paying, such as an offer wall.
 */
public interface FreeMoneyGetter {

	void getFreeMoney();

	void init(Activity activity);

	void onDestroy(Activity activity);

	void onResume(Activity activity);
}
