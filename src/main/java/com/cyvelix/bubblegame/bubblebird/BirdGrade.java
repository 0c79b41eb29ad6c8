package com.cyvelix.bubblegame.bubblebird;

/**
 * A bird's grade; a higher id is a higher grade, drawn from bird_<id>.png.
 */
public enum BirdGrade {
	origenalBird(0), doubleBird(1), bestBird(2);

	private final int id;

	private BirdGrade(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
