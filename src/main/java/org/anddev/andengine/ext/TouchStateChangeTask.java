/*
 * Runs on the state's handler and checks again that a state listener is set. It hands the
 * notification to TouchState.defaultDispatcher wrapped in StateChangeForwardTask, or calls the
 * listener directly when no dispatcher is set.
 */
package org.anddev.andengine.ext;

class TouchStateChangeTask implements Runnable {
	final TouchState touchState;
	TouchStateChangeTask(TouchState touchState) {
		this.touchState = touchState;
	}
	
	@Override
	public void run() {
		if (this.touchState.stateListener != null) {
			AndLog.debug("TouchState", "in fire state changed runnable!pressed=" + this.touchState.isPressed());
			if (TouchState.defaultDispatcher != null) {
				TouchState.defaultDispatcher.dispatch(new StateChangeForwardTask(this));
			} else {
				this.touchState.stateListener.onStateChanged(this.touchState);
			}
		}
	}
	
}
