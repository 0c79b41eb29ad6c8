// A plain stand-in for the AndEngine GLES1 engine class Shape: hit test, touch and collision in scene coordinates.
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;

public abstract class Shape extends Entity implements a, org.anddev.andengine.entity.scene.c {
	private b touchListener;
	private boolean cullingFlag = true;

	public Shape(final float pX, final float pY) {
		super(pX, pY);
	}

	/** Hit test of a point in scene coordinates, through the whole transform chain. */
	@Override
	public boolean a(final float pSceneX, final float pSceneY) {
		final float[] local = h(pSceneX, pSceneY);
		return local[0] >= 0 && local[0] <= b() && local[1] >= 0 && local[1] <= c();
	}

	@Override
	public boolean a(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return this.touchListener != null && this.touchListener.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY, this);
	}

	public void a(final b pListener) {
		this.touchListener = pListener;
	}

	/** A rendering flag; it has no effect here. */
	public void d(final boolean pFlag) {
		this.cullingFlag = pFlag;
	}

	@Override
	public boolean a(final a pOther) {
		return overlap(corners(this), corners(pOther));
	}

	private static float[][] corners(final a pShape) {
		final float w = pShape.b();
		final float h = pShape.c();
		return new float[][] { pShape.g(0, 0), pShape.g(w, 0), pShape.g(w, h), pShape.g(0, h) };
	}

	/** Separating-axis test of two convex quadrilaterals. */
	private static boolean overlap(final float[][] pA, final float[][] pB) {
		return !separated(pA, pA, pB) && !separated(pB, pA, pB);
	}

	private static boolean separated(final float[][] pEdges, final float[][] pA, final float[][] pB) {
		for (int i = 0; i < pEdges.length; i++) {
			final float[] p = pEdges[i];
			final float[] n = pEdges[(i + 1) % pEdges.length];
			final float axisX = p[1] - n[1];
			final float axisY = n[0] - p[0];
			float minA = Float.MAX_VALUE, maxA = -Float.MAX_VALUE, minB = Float.MAX_VALUE, maxB = -Float.MAX_VALUE;
			for (final float[] c : pA) {
				final float d = c[0] * axisX + c[1] * axisY;
				minA = Math.min(minA, d);
				maxA = Math.max(maxA, d);
			}
			for (final float[] c : pB) {
				final float d = c[0] * axisX + c[1] * axisY;
				minB = Math.min(minB, d);
				maxB = Math.max(maxB, d);
			}
			if (maxA < minB || maxB < minA) {
				return true;
			}
		}
		return false;
	}
}
