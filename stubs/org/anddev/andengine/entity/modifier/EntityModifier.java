// A plain stand-in for the AndEngine GLES1 engine base of entity modifiers: listeners told when it starts and when it finishes.
package org.anddev.andengine.entity.modifier;

import java.util.ArrayList;

public abstract class EntityModifier implements a {
	private final ArrayList<b> listeners = new ArrayList<b>();
	private boolean started;
	private boolean finished;

	public EntityModifier() {
	}

	public EntityModifier(final b pListener) {
		if (pListener != null) {
			this.listeners.add(pListener);
		}
	}

	@Override
	public void a(final b pListener) {
		this.listeners.add(pListener);
	}

	@Override
	public boolean b(final b pListener) {
		return this.listeners.remove(pListener);
	}

	@Override
	public final float onUpdate(final float pSecondsElapsed, final org.anddev.andengine.entity.b pItem) {
		if (this.finished) {
			return 0;
		}
		if (!this.started) {
			this.started = true;
			onStarted(pItem);
			for (final b listener : this.listeners.toArray(new b[0])) {
				listener.b(this, pItem);
			}
		}
		final float used = onAdvance(pSecondsElapsed, pItem);
		if (this.finished) {
			for (final b listener : this.listeners.toArray(new b[0])) {
				listener.a(this, pItem);
			}
		}
		return used;
	}

	/** Runs once, before the start listeners, on the first update. */
	protected void onStarted(final org.anddev.andengine.entity.b pItem) {
	}

	/** Advances by up to the given seconds, calls finish() when done, and returns the seconds used. */
	protected abstract float onAdvance(float pSecondsElapsed, org.anddev.andengine.entity.b pItem);

	protected final void finish() {
		this.finished = true;
	}

	@Override
	public boolean isFinished() {
		return this.finished;
	}

	@Override
	public void reset() {
		this.started = false;
		this.finished = false;
	}
}
