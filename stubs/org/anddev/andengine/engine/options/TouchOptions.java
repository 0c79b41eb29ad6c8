// Plain stand-in for the AndEngine GLES1 engine class: touch options.
package org.anddev.andengine.engine.options;

public class TouchOptions {
	private boolean mRunOnUpdateThread;

	/** Delivers touch events at the start of the next frame instead of at once. */
	public TouchOptions a(final boolean pRunOnUpdateThread) {
		this.mRunOnUpdateThread = pRunOnUpdateThread;
		return this;
	}

	public boolean isRunOnUpdateThread() {
		return this.mRunOnUpdateThread;
	}
}
