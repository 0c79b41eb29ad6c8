/*
 * Passes each game event on to its listeners. Every event method copies the listener list, then
 * calls the same method with the same arguments on each listener in insertion order. A listener
 * added or removed during an event takes part from the next event on.
 */
package com.cyvelix.bubblegame.bubblescene;

import java.util.ArrayList;

/**
 * Hands every event of the game on to each registered listener, in the order they were added.
 */
public class BubbleEventDispatcher implements BubbleEventListener {

	/**
	 * Listener with empty bodies, for listeners that need only some events.
	 */
	public static class BubbleEventAdapter implements BubbleEventListener {
		@Override
		public void updateScore(int score) {
		}

		@Override
		public void launchBubble(int type, float angle) {
		}

		@Override
		public void onShotDone(int cell, int type) {
		}

		@Override
		public void onBubblesCollided(int cell, int type, int[] neighbours, int[] neighbourTypes, int hitCell) {
		}

		@Override
		public void onBubbleEliminated(int[] cells) {
		}

		@Override
		public void onBubbleFired(int[] cells, float angle) {
		}

		@Override
		public void onBubbleFalling(int[] cells, boolean wasFire) {
		}

		@Override
		public void onBatchChanged(int cell, int type) {
		}

		@Override
		public void onBubblePopped(int[] cells) {
		}

		@Override
		public void onShotFinished(int[] cells, float angle) {
		}

		@Override
		public void onBubbleFallingFinished(int[] cells, boolean wasFire) {
		}

		@Override
		public void onPlayerReady() {
		}
	}

	/**
	 * Insertion order is call order, and no listener appears twice.
	 */
	private final ArrayList<BubbleEventListener> listeners = new ArrayList<BubbleEventListener>();

	public void addListener(BubbleEventListener listener) {
		// contains compares with equals, so adding a listener again is ignored and it still gets
		// each event once.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(BubbleEventListener listener) {
		// Removes the single entry; removing a listener that was never added changes nothing.
		listeners.remove(listener);
	}

	/**
	 * A copy, so listeners may unregister while an event is handed on.
	 */
	private BubbleEventListener[] snapshot() {
		return listeners.toArray(new BubbleEventListener[listeners.size()]);
	}

	@Override
	public void updateScore(int score) {
		// The loop runs over the copy. A listener that removes itself or another one here does not
		// disturb the loop, and a removed listener that comes later in the copy still gets this
		// event.
		for (BubbleEventListener l : snapshot()) {
			l.updateScore(score);
		}
	}

	@Override
	public void launchBubble(int type, float angle) {
		for (BubbleEventListener l : snapshot()) {
			l.launchBubble(type, angle);
		}
	}

	@Override
	public void onShotDone(int cell, int type) {
		for (BubbleEventListener l : snapshot()) {
			l.onShotDone(cell, type);
		}
	}

	@Override
	public void onBubblesCollided(int cell, int type, int[] neighbours, int[] neighbourTypes, int hitCell) {
		for (BubbleEventListener l : snapshot()) {
			// Every listener gets the same array instances, so a listener that changes cells or
			// types changes what later listeners see.
			l.onBubblesCollided(cell, type, neighbours, neighbourTypes, hitCell);
		}
	}

	@Override
	public void onBubbleEliminated(int[] cells) {
		for (BubbleEventListener l : snapshot()) {
			l.onBubbleEliminated(cells);
		}
	}

	@Override
	public void onBubbleFired(int[] cells, float angle) {
		for (BubbleEventListener l : snapshot()) {
			l.onBubbleFired(cells, angle);
		}
	}

	@Override
	public void onBubbleFalling(int[] cells, boolean wasFire) {
		for (BubbleEventListener l : snapshot()) {
			l.onBubbleFalling(cells, wasFire);
		}
	}

	@Override
	public void onBatchChanged(int cell, int type) {
		for (BubbleEventListener l : snapshot()) {
			l.onBatchChanged(cell, type);
		}
	}

	@Override
	public void onBubblePopped(int[] cells) {
		for (BubbleEventListener l : snapshot()) {
			l.onBubblePopped(cells);
		}
	}

	@Override
	public void onShotFinished(int[] cells, float angle) {
		for (BubbleEventListener l : snapshot()) {
			l.onShotFinished(cells, angle);
		}
	}

	@Override
	public void onBubbleFallingFinished(int[] cells, boolean wasFire) {
		for (BubbleEventListener l : snapshot()) {
			l.onBubbleFallingFinished(cells, wasFire);
		}
	}

	@Override
	public void onPlayerReady() {
		// A listener added during onPlayerReady is first called on the next event.
		for (BubbleEventListener l : snapshot()) {
			l.onPlayerReady();
		}
	}
}
