// Plain stand-in for the AndEngine GLES1 engine class: the bitmap pixel format (kept, without effect).
package org.anddev.andengine.opengl.texture.bitmap;

public enum a {
	RGBA_8888,
	RGB_565,
	RGBA_4444,
	A_8;
}
