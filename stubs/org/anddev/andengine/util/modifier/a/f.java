// A plain stand-in for the AndEngine GLES1 engine ease function util.modifier.a.f (sine out).
package org.anddev.andengine.util.modifier.a;

public class f implements i {
	private static f instance;

	public static f a() {
		if (instance == null) {
			instance = new f();
		}
		return instance;
	}

	@Override
	public float a(final float pSecondsElapsed, final float pDuration) {
		final float p = pDuration <= 0 ? 1 : Math.min(1, Math.max(0, pSecondsElapsed / pDuration));
		return (float) Math.sin(p * Math.PI / 2);
	}
}
