package org.anddev.andengine.ext;

/**
 * This class checks if the state is pressed when the long-press delay
 * runs out. If so and a long-press listener is set, the long-press task
 * is posted.
 *
 */
class LongPressCheckTask implements Runnable {
	final TouchState touchState;
	
	LongPressCheckTask(TouchState touchState) {
		this.touchState = touchState;
	}
	
	@Override
	public void run() {
		AndLog.debug("TouchState", "check for long pressed finished!This's a long click!");
		// Fires only while still pressed; longPressTriggered then blocks the click on release,
		// although the long press task has only been posted.
		if (this.touchState.isPressed() && this.touchState.longPressListener != null) {
			if (this.touchState.longPressTask == null) 
				this.touchState.longPressTask = new LongPressTask(this.touchState);
			this.touchState.handler.post(this.touchState.longPressTask);
			this.touchState.longPressTriggered = true;
		}
    }
}
