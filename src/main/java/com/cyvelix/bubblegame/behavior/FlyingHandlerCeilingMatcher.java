/*
 * Match predicate that FlyingUpdateHandler passes to bubble.a when it reaches the ceiling. It
 * returns true for any FlyingUpdateHandler, not only the one stored in handler.
 */
package com.cyvelix.bubblegame.behavior;

class FlyingHandlerCeilingMatcher implements org.anddev.andengine.engine.handler.b {
	final FixedAngleBehavior.FlyingUpdateHandler handler;

	FlyingHandlerCeilingMatcher(FixedAngleBehavior.FlyingUpdateHandler handler) {
		this.handler = handler;
	}

	public boolean a(org.anddev.andengine.engine.handler.a updateHandler) {
		if ((updateHandler instanceof FixedAngleBehavior.FlyingUpdateHandler)) {
			return true;
		}
		return false;
	}
}
