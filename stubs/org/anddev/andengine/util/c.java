// Plain stand-in for the AndEngine GLES1 engine class: the debug log level.
package org.anddev.andengine.util;

public enum c {
	NONE,
	ERROR,
	WARNING,
	INFO,
	DEBUG,
	VERBOSE;

	boolean isSameOrLessThan(final c pLevel) {
		return this.compareTo(pLevel) >= 0;
	}
}
