// A plain stand-in for the AndEngine GLES1 engine ease function util.modifier.a.a (quadratic in).
package org.anddev.andengine.util.modifier.a;

public class a implements i {
	private static a instance;

	public static a a() {
		if (instance == null) {
			instance = new a();
		}
		return instance;
	}

	@Override
	public float a(final float pSecondsElapsed, final float pDuration) {
		final float p = pDuration <= 0 ? 1 : Math.min(1, Math.max(0, pSecondsElapsed / pDuration));
		return p * p;
	}
}
