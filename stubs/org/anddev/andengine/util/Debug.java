// Plain stand-in for the AndEngine GLES1 engine class: the engine's logger, on android.util.Log, filtered by level.
package org.anddev.andengine.util;

import android.util.Log;

public class Debug {
	private static final String TAG = "AndEngine";
	private static c sDebugLevel = c.VERBOSE;

	/** Sets the level; NONE silences everything. */
	public static void a(final c pDebugLevel) {
		sDebugLevel = pDebugLevel;
	}

	/** Debug line. */
	public static void a(final String pMessage) {
		if(sDebugLevel.isSameOrLessThan(c.DEBUG)) {
			Log.d(TAG, pMessage);
		}
	}

	/** Info line. */
	public static void b(final String pMessage) {
		if(sDebugLevel.isSameOrLessThan(c.INFO)) {
			Log.i(TAG, pMessage);
		}
	}

	/** Error line with its exception. */
	public static void d(final String pMessage, final Throwable pThrowable) {
		if(sDebugLevel.isSameOrLessThan(c.ERROR)) {
			Log.e(TAG, pMessage, pThrowable);
		}
	}
}
