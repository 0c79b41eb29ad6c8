/*
 * Menu prop view that reports zero owned; disable() clears the enabled flag and dims the
 * background.
 */
package com.cyvelix.bubblegame.ui;

public class PropMenuEntity extends PropEntity {
	private boolean enabled = true;

	public PropMenuEntity(PropType propType, int level) {
		super(propType, level);

	}

	@Override
	public int getOwnedCount() {
		return 0;
	}

	public void disable() {
		enabled = false;
		dim();
	}

	public boolean isEnabled() {
		return enabled;
	}
}
