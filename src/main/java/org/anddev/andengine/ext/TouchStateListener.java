package org.anddev.andengine.ext;

/**
 * Told each time the pressed state of a {@link TouchState} changes.
 */
public interface TouchStateListener {
	public void onStateChanged(TouchState state);
}
