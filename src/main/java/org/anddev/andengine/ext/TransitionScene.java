package org.anddev.andengine.ext;

import android.view.KeyEvent;

/**
 * SceneManager passes null to enterScene and waits for exitScene's callback before the next scene
 * shows, so exit must always call it.
 */
public interface TransitionScene {

	/**
	 * @param callback
	 *            a transition callback as a parameter, may be
	 *            <code>null</code>; the implementation shall invoke
	 *            {@link TransitionCallback#onFinished()} after it finishes its
	 *            job.
	 */
	public void enterScene(TransitionCallback callback);

	/**
	 * @param callback
	 *            a transition callback as a parameter, the implementation shall
	 *            invoke {@link TransitionCallback#onFinished()} after it
	 *            finishes its job.
	 */
	public void exitScene(TransitionCallback callback);

	public void onSceneShown();

	public void onSceneHidden();

	/**
	 * handle key event such as key 'BACK'.
	 */
	public boolean handleKeyEvent(final int keyCode, final KeyEvent event);

}
