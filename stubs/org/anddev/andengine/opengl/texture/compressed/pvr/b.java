// Plain stand-in for the AndEngine GLES1 engine class: the PVR pixel format (kept, without effect).
package org.anddev.andengine.opengl.texture.compressed.pvr;

public enum b {
	RGBA_8888,
	RGBA_4444,
	RGBA_5551,
	RGB_565,
	RGB_888,
	A_8,
	I_8,
	AI_88;
}
