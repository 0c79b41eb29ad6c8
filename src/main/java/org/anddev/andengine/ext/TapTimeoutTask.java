package org.anddev.andengine.ext;

/**
 * Runs when a down has lasted the tap timeout: the tap becomes a press, and the long press check
 * starts for the rest of the long press delay.
 */
class TapTimeoutTask implements Runnable {
	final TouchState touchState;

	TapTimeoutTask(TouchState touchState) {
		this.touchState = touchState;
	}

	@Override
	public void run() {
		this.touchState.stateFlags &= ~TouchState.FLAG_TAP_PENDING;
		this.touchState.setPressed(true);
		TouchState.startLongPressCheck(this.touchState, TouchState.tapTimeout);
	}
}
