package org.anddev.andengine.ext;

/**
 * Clears the pressed state after an up.
 */
class ReleaseTask implements Runnable {
	final TouchState touchState;

	ReleaseTask(TouchState touchState) {
		this.touchState = touchState;
	}

	@Override
	public void run() {
		this.touchState.setPressed(false);
	}
}
