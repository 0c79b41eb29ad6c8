package org.anddev.andengine.ext;

/**
 * SceneManager's setScene stays blocked until onFinished is called.
 */
public interface TransitionCallback {
	
	/**
	 * Do this after a transition of {@link TransitionScene}
	 * finished its job.
	 */
	public void onFinished();
}
