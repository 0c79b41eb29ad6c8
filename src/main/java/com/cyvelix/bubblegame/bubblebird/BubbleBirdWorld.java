/*
 * Keeps up to three birds and drives them from bubble events. An elimination spawns a bird, or
 * upgrades one when three are present. A finished shot sends away the highest-grade bird. Other
 * code reads the birds through a read-only view and can claim a normal bird with pickNormalBird.
 */
package com.cyvelix.bubblegame.bubblebird;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.bubblescene.BubbleEventDispatcher;
import com.cyvelix.bubblegame.bubblescene.BubbleScene;
import com.cyvelix.game.util.RandomUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class BubbleBirdWorld extends BubbleEventDispatcher.BubbleEventAdapter {
	private ArrayList birds = new ArrayList();
	private final List birdsView;

	private final BubbleScene scene;
	private final BubbleGame game;

	public BubbleBirdWorld(BubbleGame game) {
		// Unmodifiable view over the live list, so it reflects later adds and removes.
		this.birdsView = Collections.unmodifiableList(birds);
		this.game = game;
		this.scene = game.getBubbleScene();
	}

	@Override
	public void onBubbleEliminated(int[] cells) {
		if (!spawnBird()) {
			upgradeBirds();
		}
	}

	@Override
	public void onShotDone(int cell, int type) {
		removeBird();
	}

	@Override
	public void onBubbleFired(int[] cells, float angle) {
	}

	public boolean spawnBird() {
		boolean res = false;
		if (birds.size() < 3) {
			BubbleBird bird = new BubbleBird(game);
			birds.add(bird);

			scene.getTopLayer().c(bird.getSprite());
			bird.flyIn();
			res = true;
		}
		return res;
	}

	/**
	 * Makes at most one upgrade per call: the first doubleBird becomes bestBird, or failing that,
	 * the first origenalBird becomes doubleBird. E.g. [origenalBird, doubleBird] upgrades the
	 * second bird, and [origenalBird, origenalBird] upgrades the first. The grade only changes
	 * when the queued task runs.
	 */
	public void upgradeBirds() {
		for (int i = 0; i < birds.size(); i++) {
			if (((BubbleBird) birds.get(i)).getGrade() == BirdGrade.doubleBird) {
				((BubbleBird) birds.get(i)).changeGrade(BirdGrade.bestBird);
				return;
			}
		}
		for (int i = 0; i < birds.size(); i++) {
			if (((BubbleBird) birds.get(i)).getGrade() == BirdGrade.origenalBird) {
				((BubbleBird) birds.get(i)).changeGrade(BirdGrade.doubleBird);
				break;
			}
		}
	}

	/**
	 * Needs a non-empty list, which removeBird checks. The strict < keeps the earliest bird among
	 * equal grade ids.
	 */
	private BubbleBird findHighestBird() {
		BubbleBird highest = (BubbleBird) birds.get(0);
		Iterator birdsIter = birds.iterator();
		while (birdsIter.hasNext()) {
			BubbleBird nextBird = (BubbleBird) birdsIter.next();
			if (highest.getGrade().getId() < nextBird.getGrade().getId()) {
				highest = nextBird;
			}
		}
		return highest;
	}

	public void removeBird() {
		if (birds.size() > 0) {
			BubbleBird toBeRemoved = findHighestBird();
			birds.remove(toBeRemoved);
			toBeRemoved.flyAway();
		}
	}

	/**
	 * Picks at random among birds in normal state and marks the chosen one fly_to_fruit, which
	 * takes it out of later picks. Returns null when no bird is in normal state.
	 */
	public BubbleBird pickNormalBird() {
		BubbleBird res = null;
		final ArrayList normals = new ArrayList();
		for (int i = 0; i < birds.size(); i++) {
			if (((BubbleBird) birds.get(i)).getState() == BirdState.normal) {
				normals.add(birds.get(i));
			}
		}
		if (normals.size() > 0) {
			res = (BubbleBird) normals.get(RandomUtil.nextInt(normals.size()));
			res.setState(BirdState.fly_to_fruit);
		}
		return res;
	}

	public void removeAllBirds() {
		// Walks backwards so that remove(i) never shifts a bird not yet visited.
		for (int i = birds.size() - 1; i >= 0; --i) {
			((BubbleBird) birds.get(i)).flyAway();
			birds.remove(i);
		}
	}

	public List getBirds() {
		return this.birdsView;
	}
}
