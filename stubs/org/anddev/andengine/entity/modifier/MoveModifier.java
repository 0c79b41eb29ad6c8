// A plain stand-in for the AndEngine GLES1 engine class MoveModifier.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.util.modifier.a.i;

public class MoveModifier extends DurationEntityModifier {
	private final float fromX, toX, fromY, toY;

	public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY) {
		this(pDuration, pFromX, pToX, pFromY, pToY, null, null);
	}

	public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final b pListener) {
		this(pDuration, pFromX, pToX, pFromY, pToY, pListener, null);
	}

	public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final i pEase) {
		this(pDuration, pFromX, pToX, pFromY, pToY, null, pEase);
	}

	public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final b pListener, final i pEase) {
		super(pDuration, pListener, pEase);
		this.fromX = pFromX;
		this.toX = pToX;
		this.fromY = pFromY;
		this.toY = pToY;
	}

	@Override
	protected void onSetValues(final org.anddev.andengine.entity.b pItem, final float pProgress) {
		pItem.c(interpolate(this.fromX, this.toX, pProgress), interpolate(this.fromY, this.toY, pProgress));
	}
}
