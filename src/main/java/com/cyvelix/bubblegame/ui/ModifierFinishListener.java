/*
 * Modifier listener that restarts the happy-play panel's animation when a modifier reports through
 * a; b is left empty. It reaches the panel through its owning HappyPlayAnimationListener, which
 * attaches it to a one-second DelayModifier.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.util.modifier.IModifier;

class ModifierFinishListener implements org.anddev.andengine.entity.modifier.b {

	final HappyPlayAnimationListener owner;

	ModifierFinishListener(HappyPlayAnimationListener owner) {
		this.owner = owner;
	}

	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		// Logging is skipped unless AndLog.enabled is set. The restart happens either way.
		if (AndLog.enabled) {
			AndLog.debug(owner.panel.tag, "onModifierFinished");
		}
		owner.panel.startAnimation();
	}

	@Override
	public void b(IModifier pModifier, org.anddev.andengine.entity.b pItem) {

	}

}
