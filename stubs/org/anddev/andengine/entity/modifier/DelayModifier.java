// A plain stand-in for the AndEngine GLES1 engine class DelayModifier: only time passes.
package org.anddev.andengine.entity.modifier;

public class DelayModifier extends DurationEntityModifier {
	public DelayModifier(final float pDuration) {
		this(pDuration, null);
	}

	public DelayModifier(final float pDuration, final b pListener) {
		super(pDuration, pListener, null);
	}

	@Override
	protected void onSetValues(final org.anddev.andengine.entity.b pItem, final float pProgress) {
	}
}
