// A plain stand-in for the AndEngine GLES1 engine ease function util.modifier.a.h (linear).
package org.anddev.andengine.util.modifier.a;

public class h implements i {
	private static h instance;

	public static h a() {
		if (instance == null) {
			instance = new h();
		}
		return instance;
	}

	@Override
	public float a(final float pSecondsElapsed, final float pDuration) {
		return pDuration <= 0 ? 1 : Math.min(1, Math.max(0, pSecondsElapsed / pDuration));
	}
}
