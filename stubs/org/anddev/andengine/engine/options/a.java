// Plain stand-in for the AndEngine GLES1 engine class: the screen orientation option.
package org.anddev.andengine.engine.options;

public enum a {
	LANDSCAPE,
	PORTRAIT;
}
