/*
 * Wraps another scene touch area so its touches also drive a TouchState. Hit tests with a(float,
 * float) and h() are passed straight through, and each touch event goes to the TouchState before
 * the wrapped area.
 */
package org.anddev.andengine.ext;

import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Use this class to make a touched area as clickable.
 *
 */
public class ClickableAdapter implements org.anddev.andengine.entity.scene.c {

	private org.anddev.andengine.entity.scene.c touchArea;
	private TouchState touchState;

	public ClickableAdapter(org.anddev.andengine.entity.scene.c area, TouchDispatcher dispatcher) {
		this.touchArea = area;
		this.touchState = new TouchState(this.touchArea);
	}
	
	@Override
	public boolean a(float pX, float pY) {
		return this.touchArea.a(pX, pY);
	}

	@Override
	public boolean a(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		this.touchState.handleTouchEvent(pSceneTouchEvent);
		// The wrapped area still receives the event, but its result is ignored: this method always
		// reports the touch as handled.
		this.touchArea.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		return true;
	}

	@Override
	public float[] h(float pX, float pY) {
		return this.touchArea.h(pX, pY);
	}

}
