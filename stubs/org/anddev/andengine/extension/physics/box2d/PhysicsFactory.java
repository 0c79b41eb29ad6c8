// Plain stand-in for the AndEngine GLES1 engine class: builds Box2D fixture definitions and box bodies from shapes (32 px per metre).
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import org.anddev.andengine.entity.shape.a;

public class PhysicsFactory {
	private static final float PIXEL_TO_METER_RATIO = 32;

	/** A fixture definition. */
	public static FixtureDef a(final float pDensity, final float pElasticity, final float pFriction, final boolean pSensor, final short pCategoryBits, final short pMaskBits, final short pGroupIndex) {
		final FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = pDensity;
		fixtureDef.restitution = pElasticity;
		fixtureDef.friction = pFriction;
		fixtureDef.isSensor = pSensor;
		fixtureDef.filter.categoryBits = pCategoryBits;
		fixtureDef.filter.maskBits = pMaskBits;
		fixtureDef.filter.groupIndex = pGroupIndex;
		return fixtureDef;
	}

	/** A box body the size of the shape, centred on the shape's centre. */
	public static Body a(final PhysicsWorld pPhysicsWorld, final a pShape, final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef) {
		final float ratio = PIXEL_TO_METER_RATIO;
		final BodyDef bodyDef = new BodyDef();
		bodyDef.type = pBodyType;
		bodyDef.position.set((pShape.G() + pShape.b() * 0.5f) / ratio, (pShape.H() + pShape.c() * 0.5f) / ratio);
		final Body body = pPhysicsWorld.createBody(bodyDef);
		final PolygonShape boxShape = new PolygonShape();
		boxShape.setAsBox(pShape.b() * 0.5f / ratio, pShape.c() * 0.5f / ratio);
		pFixtureDef.shape = boxShape;
		body.createFixture(pFixtureDef);
		boxShape.dispose();
		pFixtureDef.shape = null;
		return body;
	}
}
