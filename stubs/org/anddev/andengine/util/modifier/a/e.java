// A plain stand-in for the AndEngine GLES1 engine ease function util.modifier.a.e (sine in).
package org.anddev.andengine.util.modifier.a;

public class e implements i {
	private static e instance;

	public static e a() {
		if (instance == null) {
			instance = new e();
		}
		return instance;
	}

	@Override
	public float a(final float pSecondsElapsed, final float pDuration) {
		final float p = pDuration <= 0 ? 1 : Math.min(1, Math.max(0, pSecondsElapsed / pDuration));
		return (float) (1 - Math.cos(p * Math.PI / 2));
	}
}
