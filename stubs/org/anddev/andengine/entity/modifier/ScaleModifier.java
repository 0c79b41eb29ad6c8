// A plain stand-in for the AndEngine GLES1 engine class ScaleModifier: sets both scale axes.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.util.modifier.a.i;

public class ScaleModifier extends DurationEntityModifier {
	private final float from, to;

	public ScaleModifier(final float pDuration, final float pFrom, final float pTo) {
		this(pDuration, pFrom, pTo, null, null);
	}

	public ScaleModifier(final float pDuration, final float pFrom, final float pTo, final b pListener) {
		this(pDuration, pFrom, pTo, pListener, null);
	}

	public ScaleModifier(final float pDuration, final float pFrom, final float pTo, final i pEase) {
		this(pDuration, pFrom, pTo, null, pEase);
	}

	public ScaleModifier(final float pDuration, final float pFrom, final float pTo, final b pListener, final i pEase) {
		super(pDuration, pListener, pEase);
		this.from = pFrom;
		this.to = pTo;
	}

	@Override
	protected void onSetValues(final org.anddev.andengine.entity.b pItem, final float pProgress) {
		pItem.f(interpolate(this.from, this.to, pProgress));
	}
}
