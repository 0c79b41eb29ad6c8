// A plain stand-in for the AndEngine GLES1 engine interface util.modifier.a.i (ease function).
package org.anddev.andengine.util.modifier.a;

public interface i {
	/** Progress from 0 (start) to 1 (end) after the given seconds of the given duration. */
	float a(float pSecondsElapsed, float pDuration);
}
