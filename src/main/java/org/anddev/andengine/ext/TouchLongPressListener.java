package org.anddev.andengine.ext;

/**
 * Called when a press lasts {@link TouchState#longPressDelay} milliseconds.
 */
public interface TouchLongPressListener {
	public void onLongPress();
}
