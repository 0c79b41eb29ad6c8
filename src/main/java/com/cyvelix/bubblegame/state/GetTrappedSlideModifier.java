/*
 * Listener passed to the trapped panel's slide-in move. It keeps a link back to the
 * GetTrappedEnterRunnable that created it.
 */
package com.cyvelix.bubblegame.state;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class GetTrappedSlideModifier extends EntityModifierAdapter {
	final GetTrappedEnterRunnable enterRunnable;

	GetTrappedSlideModifier(GetTrappedEnterRunnable enterRunnable) {
		this.enterRunnable = enterRunnable;
	}

	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
	}
}
