// A plain stand-in for the AndEngine GLES1 engine class MoveByModifier: moves by a relative offset over time.
package org.anddev.andengine.entity.modifier;

public class MoveByModifier extends DurationEntityModifier {
	private final float dx, dy;
	private float movedX, movedY;

	public MoveByModifier(final float pDuration, final float pDX, final float pDY) {
		super(pDuration, null, null);
		this.dx = pDX;
		this.dy = pDY;
	}

	@Override
	protected void onSetInitialValues(final org.anddev.andengine.entity.b pItem) {
		this.movedX = 0;
		this.movedY = 0;
	}

	@Override
	protected void onSetValues(final org.anddev.andengine.entity.b pItem, final float pProgress) {
		final float x = interpolate(0, this.dx, pProgress);
		final float y = interpolate(0, this.dy, pProgress);
		pItem.c(pItem.G() + x - this.movedX, pItem.H() + y - this.movedY);
		this.movedX = x;
		this.movedY = y;
	}
}
