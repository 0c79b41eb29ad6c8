// Plain stand-in for the AndEngine GLES1 engine class: GL state switches (reached only from drawing code).
package org.anddev.andengine.opengl.util;

import javax.microedition.khronos.opengles.GL10;

public class GLHelper {
	/** Enables the scissor test. */
	public static void f(final GL10 pGL) {
		if(pGL != null) {
			pGL.glEnable(GL10.GL_SCISSOR_TEST);
		}
	}

	/** Disables the scissor test. */
	public static void g(final GL10 pGL) {
		if(pGL != null) {
			pGL.glDisable(GL10.GL_SCISSOR_TEST);
		}
	}
}
