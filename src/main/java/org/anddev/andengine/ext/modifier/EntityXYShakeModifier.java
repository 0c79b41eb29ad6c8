package org.anddev.andengine.ext.modifier;

import java.util.Random;

import org.anddev.andengine.entity.modifier.DurationEntityModifier;

/**
 * Shakes an entity: over the duration it jumps to random places up to shakeX and shakeY around
 * where it started, and at the end it is put back there.
 */
public class EntityXYShakeModifier extends DurationEntityModifier {

	private static final Random random = new Random();

	private final float shakeX;
	private final float shakeY;
	private float startX;
	private float startY;

	public EntityXYShakeModifier(final float duration, final float shakeX, final float shakeY) {
		super(duration, null, null);
		this.shakeX = shakeX;
		this.shakeY = shakeY;
	}

	@Override
	protected void onSetInitialValues(final org.anddev.andengine.entity.b pItem) {
		this.startX = pItem.G();
		this.startY = pItem.H();
	}

	@Override
	protected void onSetValues(final org.anddev.andengine.entity.b pItem, final float pProgress) {
		if (pProgress >= 1) {
			pItem.c(this.startX, this.startY);
		} else {
			pItem.c(this.startX + (random.nextFloat() * 2 - 1) * this.shakeX,
					this.startY + (random.nextFloat() * 2 - 1) * this.shakeY);
		}
	}
}
