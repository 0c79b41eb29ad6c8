/*
 * A banner ad's lifecycle: init it with the activity, then show or hide it.
 */
package com.cyvelix.bubblegame.advertisement;

import android.app.Activity;

/**
 * A banner ad.
 */
public interface Advertisement {

	void show();

	void init(Activity activity);

	void hide();
}
