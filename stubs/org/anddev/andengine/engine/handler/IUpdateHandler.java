// Plain stand-in for the AndEngine GLES1 engine class: the update handler under its descriptive names.
package org.anddev.andengine.engine.handler;

public interface IUpdateHandler extends a {
	public void onUpdate(float pSecondsElapsed);

	public void reset();

	@Override
	public default void c_(final float pSecondsElapsed) {
		this.onUpdate(pSecondsElapsed);
	}

	@Override
	public default void l_() {
		this.reset();
	}
}
