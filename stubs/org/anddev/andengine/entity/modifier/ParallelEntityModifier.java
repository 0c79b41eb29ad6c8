// A plain stand-in for the AndEngine GLES1 engine class ParallelEntityModifier: runs its modifiers together, ends with the longest.
package org.anddev.andengine.entity.modifier;

public class ParallelEntityModifier extends EntityModifier {
	private final a[] modifiers;

	public ParallelEntityModifier(final a... pModifiers) {
		this(null, pModifiers);
	}

	public ParallelEntityModifier(final b pListener, final a... pModifiers) {
		super(pListener);
		// An empty modifier list is accepted here and ends on the first update; AndEngine's
		// ParallelModifier throws IllegalArgumentException instead.
		this.modifiers = pModifiers;
	}

	@Override
	public float getDuration() {
		float duration = 0;
		for (final a modifier : this.modifiers) {
			duration = Math.max(duration, modifier.getDuration());
		}
		return duration;
	}

	@Override
	protected float onAdvance(final float pSecondsElapsed, final org.anddev.andengine.entity.b pItem) {
		float used = 0;
		boolean all = true;
		for (final a modifier : this.modifiers) {
			if (!modifier.isFinished()) {
				used = Math.max(used, modifier.onUpdate(pSecondsElapsed, pItem));
			}
			all &= modifier.isFinished();
		}
		if (all) {
			finish();
		}
		return used;
	}

	@Override
	public void reset() {
		super.reset();
		for (final a modifier : this.modifiers) {
			modifier.reset();
		}
	}
}
