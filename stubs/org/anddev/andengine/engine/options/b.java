// Plain stand-in for the AndEngine GLES1 engine class: the wake-lock option.
package org.anddev.andengine.engine.options;

import android.os.PowerManager;

public enum b {
	SCREEN_BRIGHT(PowerManager.SCREEN_BRIGHT_WAKE_LOCK),
	SCREEN_DIM(PowerManager.SCREEN_DIM_WAKE_LOCK),
	/** Keeps the screen on through the window flag; no wake lock. */
	SCREEN_ON(-1);

	private final int mFlag;

	private b(final int pFlag) {
		this.mFlag = pFlag;
	}

	/** The PowerManager wake-lock level. */
	public int a() {
		return this.mFlag;
	}
}
