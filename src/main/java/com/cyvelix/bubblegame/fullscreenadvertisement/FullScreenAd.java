/*
 * Contract for a full-screen ad: init prepares it, show displays it over the game, and the other
 * three follow the activity's lifecycle.
 */
package com.cyvelix.bubblegame.fullscreenadvertisement;

import android.app.Activity;

import com.cyvelix.bubblegame.BubbleGame;

/**
 * A full-screen ad shown between levels.
 */
public interface FullScreenAd {

	void show(BubbleGame game);

	void init(Activity activity);

	void onResume(Activity activity);

	void onPause(Activity activity);

	void onDestroy(Activity activity);
}
