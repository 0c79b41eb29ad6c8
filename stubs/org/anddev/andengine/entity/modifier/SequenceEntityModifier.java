// A plain stand-in for the AndEngine GLES1 engine class SequenceEntityModifier: runs its modifiers one after another.
package org.anddev.andengine.entity.modifier;

public class SequenceEntityModifier extends EntityModifier {
	private final a[] modifiers;
	private int current;

	public SequenceEntityModifier(final a... pModifiers) {
		this(null, pModifiers);
	}

	public SequenceEntityModifier(final b pListener, final a... pModifiers) {
		super(pListener);
		// An empty modifier list is accepted here and ends on the first update; AndEngine's
		// SequenceModifier throws IllegalArgumentException instead.
		this.modifiers = pModifiers;
	}

	@Override
	public float getDuration() {
		float duration = 0;
		for (final a modifier : this.modifiers) {
			duration += modifier.getDuration();
		}
		return duration;
	}

	@Override
	protected float onAdvance(final float pSecondsElapsed, final org.anddev.andengine.entity.b pItem) {
		float used = 0;
		while (this.current < this.modifiers.length) {
			final a modifier = this.modifiers[this.current];
			used += modifier.onUpdate(pSecondsElapsed - used, pItem);
			if (!modifier.isFinished()) {
				break;
			}
			this.current++;
			if (used >= pSecondsElapsed && this.current < this.modifiers.length) {
				break;
			}
		}
		if (this.current >= this.modifiers.length) {
			finish();
		}
		return used;
	}

	@Override
	public void reset() {
		super.reset();
		this.current = 0;
		for (final a modifier : this.modifiers) {
			modifier.reset();
		}
	}
}
