/*
 * Prop view whose owned count is read from a PropManager for this prop type.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.prop.PropManager;

public class PropGameEntity extends PropEntity {
	private final PropManager propManager;

	public PropGameEntity(PropManager propManager, PropType propType, int level) {
		super(propType, level);
		this.propManager = propManager;
	}
	public PropGameEntity(PropManager propManager, Currency currency, PropType propType, int level, int specialLevel) {
		super(currency,propType, level,specialLevel);
		this.propManager = propManager;
	}

	@Override
	public int getOwnedCount() {
		// PropEntity's constructor calls this before propManager is assigned, so the null check
		// yields 0 there.
		return propManager == null ? 0 : propManager.getPropCount(propType);
	}
}
