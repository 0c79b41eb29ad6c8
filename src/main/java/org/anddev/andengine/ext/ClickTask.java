package org.anddev.andengine.ext;

/**
 * Performs the click; the listener is read when this runs.
 */
class ClickTask implements Runnable {
	final TouchState touchState;

	ClickTask(TouchState touchState) {
		this.touchState = touchState;
	}

	@Override
	public void run() {
		if (this.touchState.clickListener != null) {
			this.touchState.clickListener.onClick();
		}
	}
}
