/*
 * A named physics body description made of fixture templates. enabled starts as true, and
 * setFixtures copies the given list into an array of the same size.
 */
package com.cyvelix.bubblegame;

import java.util.ArrayList;

class BodyTemplate {

	public String name;

	public boolean enabled = true;

	public FixtureTemplate[] fixtures;

	public void setFixtures(final ArrayList<FixtureTemplate> fixtureList) {
		this.fixtures = fixtureList.toArray(new FixtureTemplate[fixtureList
				.size()]);
	}
	
}
