// Plain stand-in for the AndEngine GLES1 engine class: a one-shot or repeating timer driven by elapsed seconds.
package org.anddev.andengine.engine.handler.timer;

public class TimerHandler implements org.anddev.andengine.engine.handler.a {
	private final float mTimerSeconds;
	private final boolean mAutoReset;
	private final a mTimerCallback;
	private float mSecondsPassed;
	private boolean mTimerCallbackTriggered;

	public TimerHandler(final float pTimerSeconds, final a pTimerCallback) {
		this(pTimerSeconds, false, pTimerCallback);
	}

	public TimerHandler(final float pTimerSeconds, final boolean pAutoReset, final a pTimerCallback) {
		this.mTimerSeconds = pTimerSeconds;
		this.mAutoReset = pAutoReset;
		this.mTimerCallback = pTimerCallback;
	}

	/** The interval in seconds. */
	public float b() {
		return this.mTimerSeconds;
	}

	@Override
	public void c_(final float pSecondsElapsed) {
		if(this.mAutoReset) {
			this.mSecondsPassed += pSecondsElapsed;
			while(this.mSecondsPassed >= this.mTimerSeconds) {
				this.mSecondsPassed -= this.mTimerSeconds;
				this.mTimerCallback.a(this);
				if(this.mTimerSeconds <= 0) {
					break;
				}
			}
		} else if(!this.mTimerCallbackTriggered) {
			this.mSecondsPassed += pSecondsElapsed;
			if(this.mSecondsPassed >= this.mTimerSeconds) {
				this.mTimerCallbackTriggered = true;
				this.mTimerCallback.a(this);
			}
		}
	}

	@Override
	public void l_() {
		this.mTimerCallbackTriggered = false;
		this.mSecondsPassed = 0;
	}
}
