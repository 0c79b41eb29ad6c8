package com.cyvelix.bubblegame;

/**
 * Shapes of PhysicsEditor body definitions, as held by FixtureTemplate.
 */
public class PhysicsEditorShapeLibrary {

	public static class PolygonTemplate {
	}

	public static class CircleTemplate {
	}
}
