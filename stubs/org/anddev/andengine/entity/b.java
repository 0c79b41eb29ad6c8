// A plain stand-in for the AndEngine GLES1 engine interface entity.b (IEntity): a scene-graph node, no drawing.
package org.anddev.andengine.entity;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;

public interface b {
	float G();

	float H();

	void c(float pX, float pY);

	void b(b pOther);

	void c(b pChild);

	boolean d(b pChild);

	boolean N();

	void O();

	b F();

	int M();

	b f(int pIndex);

	void b(boolean pVisible);

	boolean D();

	void a(float pRed, float pGreen, float pBlue);

	void a(float pRed, float pGreen, float pBlue, float pAlpha);

	void c(float pAlpha);

	void e(float pRotation);

	void d(float pRotationCenterX, float pRotationCenterY);

	void f(float pScale);

	void f(float pScaleCenterX, float pScaleCenterY);

	float K();

	float L();

	void a(org.anddev.andengine.entity.modifier.a pModifier);

	boolean a(org.anddev.andengine.entity.modifier.c pMatcher);

	void Q();

	void a(org.anddev.andengine.engine.handler.a pUpdateHandler);

	boolean b(org.anddev.andengine.engine.handler.a pUpdateHandler);

	boolean a(org.anddev.andengine.engine.handler.b pMatcher);

	float[] g(float pX, float pY);

	float[] h(float pSceneX, float pSceneY);

	float[] b(float[] pSceneXY);

	void c_(float pSecondsElapsed);

	void l_();

	default void reset() {
		l_();
	}

	void b(GL10 pGL, Camera pCamera);

	/** Links a child to its new parent; called by the parent's attach and detach. */
	void setParent(b pParent);
}
