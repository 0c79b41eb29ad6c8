/*
 * A basket that owns a back sprite, hands out a front sprite through getFront and, after place, a
 * static Box2D sensor over its opening. When a contact begins between that sensor and a fruit, the
 * basket counts the fruit, bounces and reports the fruit with its basket type to the game's fruit
 * manager.
 */
package com.cyvelix.bubblegame.bubblefruit;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;

/**
 * A fruit basket under the board: its opening is a sensor that catches falling fruit.
 */
public class BubbleFruitBasket extends Entity implements ContactListener {
	private static final float WIDTH = 200;
	private static final float HEIGHT = 120;

	private final BubbleGame game;
	private final BasketType type;
	private final PhysicsWorld world;
	private final Sprite back;
	private final Sprite front;
	private int fruitCount;

	public BubbleFruitBasket(BubbleGame game, BasketType type, PhysicsWorld world) {
		this.game = game;
		this.type = type;
		this.world = world;
		back = new Sprite(0, 0, WIDTH, HEIGHT, BubbleApplication.getTextureRegion("basket_" + type.name() + ".png"));
		c(back);
		front = new Sprite(0, 0, WIDTH, HEIGHT, BubbleApplication.getTextureRegion("basket_front.png"));
	}

	/**
	 * Places the basket and its sensor at (x, y).
	 */
	public void place(float x, float y) {
		c(x, y);
		// The opening is the middle half of the basket's height at full width: with y = 400 it
		// spans 430 to 490.
		final Rectangle opening = new Rectangle(x, y + HEIGHT / 4, WIDTH, HEIGHT / 2);
		// The body's user data is this basket, which is how beginContact recognises its own
		// sensor.
		PhysicsFactory.a(world, opening, BodyType.StaticBody, PhysicsFactory.a(0, 0, 0, true, (short) 4, (short) -1, (short) 0))
				.setUserData(this);
	}

	/**
	 * The front of the basket, drawn over the fruit.
	 */
	public Sprite getFront() {
		return front;
	}

	/**
	 * The bees hit the basket: it drops out of sight.
	 */
	public void dropOut() {
		back.Q();
		// Slides the back sprite to y = HEIGHT (120) over 0.3 s; putBack instead snaps it to (0,
		// 0) at once.
		back.a(new MoveYModifier(0.3f, back.H(), HEIGHT));
		front.b(false);
	}

	/**
	 * The basket is back in place.
	 */
	public void putBack() {
		back.Q();
		back.c(0, 0);
		front.b(true);
	}

	public int getFruitCount() {
		return fruitCount;
	}

	@Override
	public void beginContact(Contact contact) {
		final Fixture a = contact.getFixtureA();
		final Fixture b = contact.getFixtureB();
		// Box2D may list the sensor as either fixture, so both sides are checked. A contact that
		// does not involve this basket gives null and is ignored.
		final Object other = a.getBody().getUserData() == this ? b.getBody().getUserData() : (b.getBody().getUserData() == this ? a.getBody().getUserData() : null);
		if (other instanceof BubbleFruit && front.D()) {
			// Each begun contact with a fruit adds one, so a fruit that leaves the sensor and
			// enters again is counted again.
			fruitCount++;
			// A quick bounce: down 8 px over 0.1 s, then back over another 0.1 s.
			back.a(new SequenceEntityModifier(new MoveYModifier(0.1f, 0, 8), new MoveYModifier(0.1f, 8, 0)));
			game.getFruitManager().onFruitCaught((BubbleFruit) other, type);
		}
	}

	/**
	 * Only the start of a contact matters; the other callbacks do nothing.
	 */
	@Override
	public void endContact(Contact contact) {
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}
}
