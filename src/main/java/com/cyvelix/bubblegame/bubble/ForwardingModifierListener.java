/*
 * Passes both a and b calls, with their modifier and item, unchanged to delegate, while keeping a
 * HiveBubble reference alongside it.
 */
package com.cyvelix.bubblegame.bubble;

import org.anddev.andengine.util.modifier.IModifier;

class ForwardingModifierListener implements org.anddev.andengine.entity.modifier.b {
	final HiveBubble hive;
	private final org.anddev.andengine.entity.modifier.b delegate;

	ForwardingModifierListener(HiveBubble hiveBubble, org.anddev.andengine.entity.modifier.b delegate) {
		hive = hiveBubble;
		this.delegate = delegate;
	}

	@Override
	public void a(IModifier pModifier,  org.anddev.andengine.entity.b pItem) {
		delegate.a(pModifier, pItem);
	}

	@Override
	public void b(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		delegate.b(pModifier, pItem);
	}
}
