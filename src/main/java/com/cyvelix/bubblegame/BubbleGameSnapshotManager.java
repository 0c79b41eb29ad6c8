/*
 * Keeps an undo history of game states as a last-in, first-out list. addSnapshot appends a
 * BubbleGameSnapshot of launching type, score, fire trigger count and bubble array. undo takes the
 * newest one off and writes its values back into the BubbleGame. pollSnapshot removes what it
 * returns, so each snapshot can be restored only once.
 */
package com.cyvelix.bubblegame;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.ext.AndLog;

public class BubbleGameSnapshotManager {
	private final BubbleGame game;
	/**
	 * Raw list of BubbleGameSnapshot objects, with the newest at the end.
	 */
	private final List snapshots;

	public BubbleGameSnapshotManager(BubbleGame pGame) {
		this.snapshots = new ArrayList();
		this.game = pGame;
	}

	private void restoreLaunchingType(int pLaunchingType) {
		// The renderer is refreshed right after the type changes, so the restored launching type
		// is drawn.
		this.game.getAlgorithm().setLaunchingType(pLaunchingType);
		this.game.getRenderer().refresh();
	}

	public BubbleGameSnapshot pollSnapshot() {
		// Takes from the end, so the latest addSnapshot comes back first; an empty list gives null
		// instead of throwing.
		return this.snapshots.size() <= 0 ? null : (BubbleGameSnapshot) this.snapshots.remove(this.snapshots.size() - 1);
	}

	public void addSnapshot(int pLaunchingType, int pScore, int pfireTriggercount, int[] pBubbles) {
		if (AndLog.enabled) {AndLog.debug("BubbleGameSnapshotManager","add snap shot ! pLaunchingType=" + pLaunchingType + ",score=" + pScore + ",pfireTriggercount=" + pfireTriggercount + ",pBubbles=" + pBubbles);}
		this.snapshots.add(new BubbleGameSnapshot(pLaunchingType, pScore, pfireTriggercount, pBubbles));
	}

	public boolean hasSnapshot() {
		return this.snapshots.size() > 0;
	}

	/**
	 * Returns false and changes nothing when no snapshot is left. Otherwise the launching type is
	 * restored first, then the fire trigger count, score and bubbles.
	 */
	public boolean undo() {
		boolean success = true;
		AndLog.debug("BubbleGameSnapshotManager","undo......");
		final BubbleGameSnapshot snapshot = pollSnapshot();
		if (snapshot == null) {
			success = false;
		} else {
			restoreLaunchingType(snapshot.getLaunchingType());
			this.game.fireTriggerCount = snapshot.getFireTriggerCount();
			this.game.setScore(snapshot.getScore());
			this.game.getBubbleScene().getBubbleBatch().updateBubbles();
			this.game.getAlgorithm().setBubbleMap(snapshot.getBubbles());
		}
		return success;
	}
}
