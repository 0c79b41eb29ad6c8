// Stand-in for the game utility library's array helpers (com.cyvelix.game.util.ArrayUtil).
package com.cyvelix.game.util;

public final class ArrayUtil {
	private ArrayUtil() {
	}

	public static int[] toIntArray(Integer[] values) {
		int[] result = new int[values.length];
		for (int i = 0; i < values.length; i++) {
			result[i] = values[i];
		}
		return result;
	}

	/** The elements of a, in a's order, that do not occur in b; an empty array when none is left. */
	public static int[] subtract(int[] a, int[] b) {
		int[] kept = new int[a.length];
		int count = 0;
		for (int value : a) {
			if (!contains(b, value)) {
				kept[count++] = value;
			}
		}
		int[] result = new int[count];
		System.arraycopy(kept, 0, result, 0, count);
		return result;
	}

	private static boolean contains(int[] values, int value) {
		for (int v : values) {
			if (v == value) {
				return true;
			}
		}
		return false;
	}
}
