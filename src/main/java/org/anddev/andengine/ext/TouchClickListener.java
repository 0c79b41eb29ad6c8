package org.anddev.andengine.ext;

/**
 * Called when a touch ends as a click: released inside the area, with no long press before.
 */
public interface TouchClickListener {
	public void onClick();
}
