// A plain stand-in for the AndEngine GLES1 engine interface entity.shape.a (IShape).
package org.anddev.andengine.entity.shape;

public interface a extends org.anddev.andengine.entity.b {
	float b();

	float c();

	/** Whether this shape and the other overlap, both taken in scene coordinates. */
	boolean a(a pOther);
}
