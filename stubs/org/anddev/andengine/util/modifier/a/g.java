// A plain stand-in for the AndEngine GLES1 engine ease function util.modifier.a.g (quadratic in and out).
package org.anddev.andengine.util.modifier.a;

public class g implements i {
	private static g instance;

	public static g a() {
		if (instance == null) {
			instance = new g();
		}
		return instance;
	}

	@Override
	public float a(final float pSecondsElapsed, final float pDuration) {
		final float p = pDuration <= 0 ? 1 : Math.min(1, Math.max(0, pSecondsElapsed / pDuration));
		return p < 0.5f ? 2 * p * p : 1 - 2 * (1 - p) * (1 - p);
	}
}
