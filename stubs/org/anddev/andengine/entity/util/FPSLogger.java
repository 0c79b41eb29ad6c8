// A plain stand-in for the AndEngine GLES1 engine class FPSLogger: counts frames and logs the rate every few seconds.
package org.anddev.andengine.entity.util;

import android.util.Log;

public class FPSLogger implements org.anddev.andengine.engine.handler.a {
	private static final float INTERVAL = 5;
	private float seconds;
	private int frames;

	@Override
	public void c_(final float pSecondsElapsed) {
		this.seconds += pSecondsElapsed;
		this.frames++;
		if (this.seconds >= INTERVAL) {
			Log.d("FPSLogger", "FPS: " + (this.frames / this.seconds));
			l_();
		}
	}

	@Override
	public void l_() {
		this.seconds = 0;
		this.frames = 0;
	}
}
