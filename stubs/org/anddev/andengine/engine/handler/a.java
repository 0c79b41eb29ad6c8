// Plain stand-in for the AndEngine GLES1 engine class: the update handler (called once per frame).
package org.anddev.andengine.engine.handler;

public interface a {
	public void c_(float pSecondsElapsed);

	public void l_();
}
