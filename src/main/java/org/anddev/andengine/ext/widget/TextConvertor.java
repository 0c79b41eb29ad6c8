package org.anddev.andengine.ext.widget;

/**
 * Turns icon markers inside a text into icon entities.
 */
public interface TextConvertor {

	/**
	 * @return the markers that stand for icons; the index of a marker is its icon's index
	 */
	public String[] getMarkers();

	/**
	 * @return a new entity showing the icon of the given index
	 */
	public org.anddev.andengine.a.a createIcon(int index);
}
