// A plain stand-in for the AndEngine GLES1 engine ease function util.modifier.a.b (sine in and out).
package org.anddev.andengine.util.modifier.a;

public class b implements i {
	private static b instance;

	public static b a() {
		if (instance == null) {
			instance = new b();
		}
		return instance;
	}

	@Override
	public float a(final float pSecondsElapsed, final float pDuration) {
		final float p = pDuration <= 0 ? 1 : Math.min(1, Math.max(0, pSecondsElapsed / pDuration));
		return (float) (1 - Math.cos(Math.PI * p)) / 2;
	}
}
