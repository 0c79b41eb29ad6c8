// Stand-in for the game utility library's float helpers (com.cyvelix.game.util.FloatUtil).
package com.cyvelix.game.util;

public final class FloatUtil {
	private FloatUtil() {
	}

	/** Whether value lies within epsilon of zero. */
	public static boolean isZero(float value, float epsilon) {
		return Math.abs(value) <= epsilon;
	}
}
