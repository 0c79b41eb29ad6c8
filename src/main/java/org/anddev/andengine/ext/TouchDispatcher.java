package org.anddev.andengine.ext;

public interface TouchDispatcher {
	
	/**
	 * The default runs tasks directly on the caller's thread.
	 */
	TouchDispatcher DEFAULT_DISPATCHER = new DirectTouchDispatcher();
	/**
	 * Runs the given task.
	 * 
	 * @param r
	 *            the task to dispatch.
	 */
	public void dispatch(Runnable r);
}
