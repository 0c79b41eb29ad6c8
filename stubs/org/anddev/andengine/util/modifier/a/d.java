// A plain stand-in for the AndEngine GLES1 engine ease function util.modifier.a.d (cubic out).
package org.anddev.andengine.util.modifier.a;

public class d implements i {
	private static d instance;

	public static d a() {
		if (instance == null) {
			instance = new d();
		}
		return instance;
	}

	@Override
	public float a(final float pSecondsElapsed, final float pDuration) {
		final float p = pDuration <= 0 ? 1 : Math.min(1, Math.max(0, pSecondsElapsed / pDuration));
		return 1 - (1 - p) * (1 - p) * (1 - p);
	}
}
