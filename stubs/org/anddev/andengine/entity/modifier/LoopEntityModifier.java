// A plain stand-in for the AndEngine GLES1 engine class LoopEntityModifier: re-runs the inner modifier count times in all (-1: forever).
package org.anddev.andengine.entity.modifier;

public class LoopEntityModifier extends EntityModifier {
	public static final int LOOP_CONTINUOUS = -1;

	private final a modifier;
	private final int count;
	private int passes;

	public LoopEntityModifier(final a pModifier) {
		this(pModifier, LOOP_CONTINUOUS, null);
	}

	public LoopEntityModifier(final a pModifier, final int pCount) {
		this(pModifier, pCount, null);
	}

	public LoopEntityModifier(final a pModifier, final int pCount, final b pListener) {
		super(pListener);
		this.modifier = pModifier;
		this.count = pCount;
	}

	@Override
	public float getDuration() {
		return this.count < 0 ? Float.POSITIVE_INFINITY : this.modifier.getDuration() * this.count;
	}

	@Override
	protected float onAdvance(final float pSecondsElapsed, final org.anddev.andengine.entity.b pItem) {
		float used = 0;
		while (!isFinished()) {
			final float step = this.modifier.onUpdate(pSecondsElapsed - used, pItem);
			used += step;
			if (!this.modifier.isFinished()) {
				break;
			}
			this.passes++;
			if (this.count >= 0 && this.passes >= this.count) {
				finish();
			} else {
				this.modifier.reset();
				if (step <= 0 || used >= pSecondsElapsed) {
					break;
				}
			}
		}
		return used;
	}

	@Override
	public void reset() {
		super.reset();
		this.passes = 0;
		this.modifier.reset();
	}
}
