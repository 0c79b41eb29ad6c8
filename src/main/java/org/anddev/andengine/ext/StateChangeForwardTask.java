/*
 * Calls the TouchState's state listener with that state; it is used when a dispatcher is set.
 */
package org.anddev.andengine.ext;

class StateChangeForwardTask implements Runnable {
	final TouchStateChangeTask task;
	StateChangeForwardTask(TouchStateChangeTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		this.task.touchState.stateListener.onStateChanged(this.task.touchState);
	}
	
}
