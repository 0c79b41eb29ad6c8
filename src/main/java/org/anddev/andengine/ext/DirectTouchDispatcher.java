/*
 * Runs each dispatched task at once on the calling thread.
 */
package org.anddev.andengine.ext;

class DirectTouchDispatcher implements TouchDispatcher {
	@Override
	public void dispatch(Runnable r) {
		r.run();
	}
}
