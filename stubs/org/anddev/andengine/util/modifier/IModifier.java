// A plain stand-in for the AndEngine GLES1 engine interface IModifier: a time-driven change of an item.
package org.anddev.andengine.util.modifier;

public interface IModifier<T> {
	/** Advances by up to the given seconds and returns the seconds used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	void reset();

	float getDuration();
}
