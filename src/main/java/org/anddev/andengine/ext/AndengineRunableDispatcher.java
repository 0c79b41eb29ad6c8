package org.anddev.andengine.ext;

import org.anddev.andengine.engine.Engine;

/**
 * Hands the touch-state callbacks to the engine, so they run on its update thread with the rest
 * of the game logic.
 */
public class AndengineRunableDispatcher implements TouchDispatcher {
	private final Engine engine;

	public AndengineRunableDispatcher(Engine engine) {
		this.engine = engine;
	}

	@Override
	public void dispatch(Runnable r) {
		this.engine.a(r);
	}
}
