// A plain stand-in for the AndEngine GLES1 engine interface org.anddev.andengine.a.a: a sized, touchable entity.
package org.anddev.andengine.a;

public interface a extends org.anddev.andengine.entity.b, org.anddev.andengine.entity.scene.c {
	float b();

	float c();
}
