// Plain stand-in for the AndEngine GLES1 engine class: the timer callback under its descriptive name.
package org.anddev.andengine.engine.handler.timer;

public interface ITimerCallback extends a {
	public void onTimePassed(TimerHandler pTimerHandler);

	@Override
	public default void a(final TimerHandler pTimerHandler) {
		this.onTimePassed(pTimerHandler);
	}
}
