/*
 * Kind of map level icon, normal or big, each with a matching text label.
 */
package com.cyvelix.bubblegame.bubblemap;

public enum LevelIconType {
	normal("normal"), big("big");

	private final String label;

	private LevelIconType(final String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}
}
