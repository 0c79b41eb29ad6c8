// A plain stand-in for the AndEngine GLES1 engine class MoveYModifier: changes only y.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.util.modifier.a.i;

public class MoveYModifier extends DurationEntityModifier {
	private final float fromY, toY;

	public MoveYModifier(final float pDuration, final float pFromY, final float pToY) {
		this(pDuration, pFromY, pToY, null, null);
	}

	public MoveYModifier(final float pDuration, final float pFromY, final float pToY, final b pListener) {
		this(pDuration, pFromY, pToY, pListener, null);
	}

	public MoveYModifier(final float pDuration, final float pFromY, final float pToY, final i pEase) {
		this(pDuration, pFromY, pToY, null, pEase);
	}

	public MoveYModifier(final float pDuration, final float pFromY, final float pToY, final b pListener, final i pEase) {
		super(pDuration, pListener, pEase);
		this.fromY = pFromY;
		this.toY = pToY;
	}

	@Override
	protected void onSetValues(final org.anddev.andengine.entity.b pItem, final float pProgress) {
		pItem.c(pItem.G(), interpolate(this.fromY, this.toY, pProgress));
	}
}
