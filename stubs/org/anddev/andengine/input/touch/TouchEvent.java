// A plain stand-in for the AndEngine GLES1 engine class TouchEvent: position in scene coordinates, action and time.
package org.anddev.andengine.input.touch;

import android.os.SystemClock;

public class TouchEvent {
	public static final int ACTION_DOWN = 0;
	public static final int ACTION_UP = 1;
	public static final int ACTION_MOVE = 2;
	public static final int ACTION_CANCEL = 3;

	private final float x;
	private final float y;
	private final int action;
	private final long time;

	private TouchEvent(final float pX, final float pY, final int pAction) {
		this.x = pX;
		this.y = pY;
		this.action = pAction;
		this.time = SystemClock.uptimeMillis();
	}

	/** pAction: 0 down, 1 up, 2 move, 3 cancel. */
	public static TouchEvent obtain(final float pX, final float pY, final int pAction) {
		return new TouchEvent(pX, pY, pAction);
	}

	public float b() {
		return this.x;
	}

	public float c() {
		return this.y;
	}

	public int e() {
		return this.action;
	}

	public boolean f() {
		return this.action == ACTION_DOWN;
	}

	public boolean g() {
		return this.action == ACTION_UP;
	}

	public boolean h() {
		return this.action == ACTION_MOVE;
	}

	public boolean i() {
		return this.action == ACTION_CANCEL;
	}

	/** Uptime in milliseconds when the event was made. */
	public long getTime() {
		return this.time;
	}
}
