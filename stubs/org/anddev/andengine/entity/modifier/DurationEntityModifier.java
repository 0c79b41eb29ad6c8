// A plain stand-in for the AndEngine GLES1 engine base of timed entity modifiers: progress over a duration, shaped by an ease function.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.util.modifier.a.i;

public abstract class DurationEntityModifier extends EntityModifier {
	private final float duration;
	private final i ease;
	private float elapsed;

	public DurationEntityModifier(final float pDuration, final b pListener, final i pEase) {
		super(pListener);
		this.duration = pDuration;
		this.ease = pEase;
	}

	@Override
	public float getDuration() {
		return this.duration;
	}

	@Override
	protected void onStarted(final org.anddev.andengine.entity.b pItem) {
		onSetInitialValues(pItem);
	}

	@Override
	protected float onAdvance(final float pSecondsElapsed, final org.anddev.andengine.entity.b pItem) {
		final float used = Math.max(0, Math.min(pSecondsElapsed, this.duration - this.elapsed));
		this.elapsed += used;
		final boolean done = this.elapsed >= this.duration;
		if (done) {
			this.elapsed = this.duration;
		}
		final float progress = done ? 1 : this.ease == null ? this.elapsed / this.duration : this.ease.a(this.elapsed, this.duration);
		onSetValues(pItem, progress);
		if (done) {
			finish();
		}
		return used;
	}

	@Override
	public void reset() {
		super.reset();
		this.elapsed = 0;
	}

	/** Reads the starting values from the entity, when the modifier starts. */
	protected void onSetInitialValues(final org.anddev.andengine.entity.b pItem) {
	}

	/** Applies the values for the given progress (0 to 1; exactly 1 at the end). */
	protected abstract void onSetValues(org.anddev.andengine.entity.b pItem, float pProgress);

	protected static float interpolate(final float pFrom, final float pTo, final float pProgress) {
		return pProgress >= 1 ? pTo : pFrom + (pTo - pFrom) * pProgress;
	}
}
