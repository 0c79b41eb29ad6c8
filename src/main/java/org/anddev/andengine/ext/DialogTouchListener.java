/*
 * Scene touch listener for an AndDialog. On an up event it dismisses the dialog if the dialog's
 * hideOnTouch is set, and it reports the event as consumed according to the flag given at
 * construction.
 */
package org.anddev.andengine.ext;

import android.view.MotionEvent;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

class DialogTouchListener implements org.anddev.andengine.entity.scene.b {
	final AndDialog dialog;
	private final boolean consumeTouch;
	
	DialogTouchListener(AndDialog dialog, boolean consumeTouch) {
		this.dialog = dialog;
		this.consumeTouch = consumeTouch;
	}
	
	@Override
	public boolean a(Scene scene, TouchEvent event) {
		// action 1 is "up"
		if (event.e() == MotionEvent.ACTION_UP && this.dialog.hideOnTouch) {
			this.dialog.dismiss();
		}
		return this.consumeTouch ? true : false;
	}
}
