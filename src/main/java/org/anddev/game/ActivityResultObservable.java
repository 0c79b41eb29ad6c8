package org.anddev.game;

import android.content.Intent;
import android.util.SparseArray;

/**
 * Starts activities for a result and hands each result to the callback given at the start. Every
 * start gets its own request code.
 */
public class ActivityResultObservable {

	private final SparseArray callbacks = new SparseArray();
	private int nextRequestCode = 1;

	public synchronized void startActivityForResult(final Intent intent, final ActivityResultCallback callback, final GameActivity activity) {
		final int requestCode = this.nextRequestCode++;
		this.callbacks.put(requestCode, callback);
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * A request code that was not handed out here is ignored.
	 */
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		final ActivityResultCallback callback;
		synchronized (this) {
			callback = (ActivityResultCallback) this.callbacks.get(requestCode);
			this.callbacks.remove(requestCode);
		}
		if (callback != null) {
			callback.onActivityResult(resultCode, data);
		}
	}
}
