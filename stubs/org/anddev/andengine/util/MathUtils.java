// Plain stand-in for the AndEngine GLES1 engine class: math helpers.
package org.anddev.andengine.util;

public class MathUtils {
	/** Radians to degrees. */
	public static float a(final float pRadians) {
		return (float) Math.toDegrees(pRadians);
	}
}
