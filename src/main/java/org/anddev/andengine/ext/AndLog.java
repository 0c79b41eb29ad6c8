package org.anddev.andengine.ext;

import android.util.Log;

/**
 * The project's log: writes through {@link android.util.Log} while {@link #enabled} is set, for
 * the levels from {@link #minPriority} upwards (Android priorities: 3 debug, 4 info, 5 warn, 6 error).
 */
public class AndLog {

	/**
	 * Master switch; callers also test it before building a message.
	 */
	public static boolean enabled = true;

	/**
	 * The lowest priority written; 5 keeps warnings and errors only.
	 */
	public static int minPriority = Log.VERBOSE;

	/**
	 * Routine progress (info).
	 */
	public static void info(String tag, String msg) {
		if (isLoggable(Log.INFO)) {
			Log.i(tag, msg);
		}
	}

	public static void debug(String tag, String msg) {
		if (isLoggable(Log.DEBUG)) {
			Log.d(tag, msg);
		}
	}

	/**
	 * Failures the program goes on after (warn).
	 */
	public static void warn(String tag, String msg) {
		if (isLoggable(Log.WARN)) {
			Log.w(tag, msg);
		}
	}

	public static void error(String tag, String msg) {
		if (isLoggable(Log.ERROR)) {
			Log.e(tag, msg);
		}
	}

	private static boolean isLoggable(int priority) {
		return enabled && priority >= minPriority;
	}
}
