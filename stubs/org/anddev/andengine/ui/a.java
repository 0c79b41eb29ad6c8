// Plain stand-in for the AndEngine GLES1 engine class: the game's life-cycle callbacks.
package org.anddev.andengine.ui;

import org.anddev.andengine.engine.Engine;

public interface a {
	public Engine createEngine();

	public void onLoadResources();

	public void onLoadComplete();

	/** Creates the engine. */
	public default Engine a() {
		return this.createEngine();
	}

	/** Loads the resources. */
	public default void b() {
		this.onLoadResources();
	}

	/** Loading is complete. */
	public default void f() {
		this.onLoadComplete();
	}
}
