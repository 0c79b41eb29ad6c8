/*
 * Its a clears the static HiveBubble.swarmBlocked flag, which every hive shares, while b does
 * nothing.
 */
package com.cyvelix.bubblegame.bubble;

import org.anddev.andengine.util.modifier.IModifier;

class HiveResetListener implements org.anddev.andengine.entity.modifier.b {
	final HiveBubble hive;
	HiveResetListener(HiveBubble hive) {
		this.hive = hive;
	}

	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		HiveBubble.swarmBlocked = false;
	}

	@Override
	public void b(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
	}
}
