/*
 * Tints an entity over time: the duration base class reports progress, and each onSetValues call
 * works out red, green and blue from their stored from and to values and sets all three on the
 * item.
 */
package org.anddev.andengine.ext.modifier;

import org.anddev.andengine.entity.modifier.DurationEntityModifier;

/**
 * Changes the colour of an entity from one value to another over the duration, each channel
 * linearly.
 */
public class EntityColorModifier extends DurationEntityModifier {

	private final float fromRed;
	private final float toRed;
	private final float fromGreen;
	private final float toGreen;
	private final float fromBlue;
	private final float toBlue;

	public EntityColorModifier(final float duration, final float fromRed, final float toRed, final float fromGreen,
			final float toGreen, final float fromBlue, final float toBlue) {
		super(duration, null, null);
		this.fromRed = fromRed;
		this.toRed = toRed;
		this.fromGreen = fromGreen;
		this.toGreen = toGreen;
		this.fromBlue = fromBlue;
		this.toBlue = toBlue;
	}

	@Override
	protected void onSetValues(final org.anddev.andengine.entity.b pItem, final float pProgress) {
		// With the linear blend, fromRed 1 and toRed 0 at progress 0.25 give red 0.75.
		pItem.a(interpolate(this.fromRed, this.toRed, pProgress),
				interpolate(this.fromGreen, this.toGreen, pProgress),
				interpolate(this.fromBlue, this.toBlue, pProgress));
	}
}
