package org.anddev.game;

import android.content.Intent;

/**
 * Receives the result of an activity started through
 * {@link GameActivity#startActivityForCallback(Intent, ActivityResultCallback)}.
 */
public interface ActivityResultCallback {
	public void onActivityResult(int resultCode, Intent data);
}
