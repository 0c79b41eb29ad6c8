// A plain stand-in for the AndEngine GLES1 engine ease function util.modifier.a.c (quadratic out).
package org.anddev.andengine.util.modifier.a;

public class c implements i {
	private static c instance;

	public static c a() {
		if (instance == null) {
			instance = new c();
		}
		return instance;
	}

	@Override
	public float a(final float pSecondsElapsed, final float pDuration) {
		final float p = pDuration <= 0 ? 1 : Math.min(1, Math.max(0, pSecondsElapsed / pDuration));
		return 1 - (1 - p) * (1 - p);
	}
}
