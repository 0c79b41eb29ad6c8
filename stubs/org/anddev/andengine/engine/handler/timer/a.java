// Plain stand-in for the AndEngine GLES1 engine class: the timer callback.
package org.anddev.andengine.engine.handler.timer;

public interface a {
	public void a(TimerHandler pTimerHandler);
}
