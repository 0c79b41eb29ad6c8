/*
 * Describes one Box2D fixture: a FixtureDef with its settings, plus the polygon and circle shapes
 * from PhysicsEditorShapeLibrary that use them. The setters copy the given lists into exactly
 * sized arrays, so later changes to a list do not reach the template.
 */
package com.cyvelix.bubblegame;

import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.ArrayList;

class FixtureTemplate {

	public FixtureDef fixtureDef;

	public PhysicsEditorShapeLibrary.PolygonTemplate[] polygons;

	public PhysicsEditorShapeLibrary.CircleTemplate[] circles;

	public void setPolygons(final ArrayList<PhysicsEditorShapeLibrary.PolygonTemplate> polygonList) {
		this.polygons = polygonList.toArray(new PhysicsEditorShapeLibrary.PolygonTemplate[polygonList
				.size()]);
	}

	public void setCircles(final ArrayList<PhysicsEditorShapeLibrary.CircleTemplate> circleList) {
		this.circles = circleList.toArray(new PhysicsEditorShapeLibrary.CircleTemplate[circleList.size()]);
	}

}
