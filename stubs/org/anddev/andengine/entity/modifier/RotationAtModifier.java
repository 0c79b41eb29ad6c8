// A plain stand-in for the AndEngine GLES1 engine class RotationAtModifier: sets the rotation centre, then rotates.
package org.anddev.andengine.entity.modifier;

public class RotationAtModifier extends DurationEntityModifier {
	private final float from, to, centerX, centerY;

	public RotationAtModifier(final float pDuration, final float pFrom, final float pTo, final float pCenterX, final float pCenterY) {
		super(pDuration, null, null);
		this.from = pFrom;
		this.to = pTo;
		this.centerX = pCenterX;
		this.centerY = pCenterY;
	}

	@Override
	protected void onSetInitialValues(final org.anddev.andengine.entity.b pItem) {
		pItem.d(this.centerX, this.centerY);
	}

	@Override
	protected void onSetValues(final org.anddev.andengine.entity.b pItem, final float pProgress) {
		pItem.e(interpolate(this.from, this.to, pProgress));
	}
}
