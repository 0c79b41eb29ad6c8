/*
 * Lets several Box2D contact listeners share a world's single listener slot: each of the four
 * callbacks loops over the added listeners in the order they were added and passes the same
 * arguments on.
 */
package com.cyvelix.bubblegame.physics;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;

import java.util.ArrayList;

/**
 * Hands every contact event of the world on to each added listener.
 */
public class CompositContactListener implements ContactListener {
	private final ArrayList<ContactListener> listeners = new ArrayList<ContactListener>();

	/**
	 * Nothing checks for duplicates, so a listener added twice hears each event twice, and there
	 * is no way to remove one.
	 */
	public void addListener(ContactListener listener) {
		listeners.add(listener);
	}

	@Override
	public void beginContact(Contact contact) {
		for (ContactListener listener : listeners) {
			listener.beginContact(contact);
		}
	}

	@Override
	public void endContact(Contact contact) {
		for (ContactListener listener : listeners) {
			listener.endContact(contact);
		}
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
		for (ContactListener listener : listeners) {
			listener.preSolve(contact, oldManifold);
		}
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
		for (ContactListener listener : listeners) {
			listener.postSolve(contact, impulse);
		}
	}
}
