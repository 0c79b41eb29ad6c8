// A plain stand-in for the AndEngine GLES1 engine class AlphaModifier.
package org.anddev.andengine.entity.modifier;

public class AlphaModifier extends DurationEntityModifier {
	private final float from, to;

	public AlphaModifier(final float pDuration, final float pFrom, final float pTo) {
		this(pDuration, pFrom, pTo, null);
	}

	public AlphaModifier(final float pDuration, final float pFrom, final float pTo, final b pListener) {
		super(pDuration, pListener, null);
		this.from = pFrom;
		this.to = pTo;
	}

	@Override
	protected void onSetValues(final org.anddev.andengine.entity.b pItem, final float pProgress) {
		pItem.c(interpolate(this.from, this.to, pProgress));
	}
}
