// A plain stand-in for the AndEngine GLES1 engine class QuadraticBezierMoveModifier: start, control point, end.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.util.modifier.a.i;

public class QuadraticBezierMoveModifier extends DurationEntityModifier {
	private final float x1, y1, x2, y2, x3, y3;

	public QuadraticBezierMoveModifier(final float pDuration, final float pX1, final float pY1, final float pX2, final float pY2, final float pX3, final float pY3, final i pEase) {
		super(pDuration, null, pEase);
		this.x1 = pX1;
		this.y1 = pY1;
		this.x2 = pX2;
		this.y2 = pY2;
		this.x3 = pX3;
		this.y3 = pY3;
	}

	@Override
	protected void onSetValues(final org.anddev.andengine.entity.b pItem, final float pProgress) {
		if (pProgress >= 1) {
			pItem.c(this.x3, this.y3);
			return;
		}
		final float u = 1 - pProgress;
		final float a = u * u, b = 2 * u * pProgress, c = pProgress * pProgress;
		pItem.c(a * this.x1 + b * this.x2 + c * this.x3, a * this.y1 + b * this.y2 + c * this.y3);
	}
}
