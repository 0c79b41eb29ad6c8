package org.anddev.andengine.ext;

/**
 * Performs the long press posted by {@link LongPressCheckTask}.
 */
class LongPressTask implements Runnable {
	final TouchState touchState;

	LongPressTask(TouchState touchState) {
		this.touchState = touchState;
	}

	@Override
	public void run() {
		if (this.touchState.longPressListener != null) {
			this.touchState.longPressListener.onLongPress();
		}
	}
}
