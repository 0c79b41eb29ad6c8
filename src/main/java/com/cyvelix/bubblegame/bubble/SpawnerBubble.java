/*
 * When hit, adds a random-typed bubble to a free, safe cell near the spawner. onHit checks in
 * order that the spawner is unfrozen, its row is in sight, a target cell exists and two seconds
 * have passed since its last spawn. It then writes the type into the algorithm, obtains a pooled
 * sprite and animates with a SpawnerAnimationListener. A static counter shared by all spawners
 * opens the stop-spawners prop shop every tenth spawn.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleAlgorithm;
import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleSafariAlgorithm;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.behavior.BubbleAttachHandler;
import com.cyvelix.bubblegame.ui.PropType;
import com.cyvelix.game.util.RandomUtil;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndLog;

public class SpawnerBubble extends AnimatedSprite implements Bubble {

	/**
	 * Starts at 9, so the first spawn reaches 10 and opens the shop; after that it resets to 0 and
	 * the shop reopens on each tenth spawn.
	 */
	private static int spawnCounter = 9;

	int position = -1;
	private long lastSpawnTime;

	private int frozenCount = 0;
	private final Sprite frozenSprite = new Sprite(0, 0, 73, 73, BubbleApplication.getTextureRegion("spawner_frozen.png"));

	public SpawnerBubble() {
		super(0, 0, 62, 62, BubbleApplication.getTiledTexture("spawner.png", 4, 2));

		frozenSprite.c((b() - frozenSprite.b()) / 2, (c() - frozenSprite.c()) / 2);

		resetState();
	}

	@Override
	public void update(double radian) {
	}

	@Override
	public void onPlaced(BubbleGame game, int position) {
		this.position = position;
	}

	@Override
	public void onHit(BubbleGame game, int cell, int type, int[] neighbours, int[] neighbourTypes,
			int hitCell) {
		// A frozen spawner spends the hit thawing: after freeze sets 6, hits one to six count down
		// to 0, and the seventh reaches the spawn checks.
		if (isFrozen()) {
			if (AndLog.enabled) {
				AndLog.debug("SparmBubble", "This spawner is frozen!frozenCount=" + frozenCount);
			}
			frozenCount--;
			if (frozenCount <= 0) {
				frozenSprite.b(false);
			}
			return;
		}

		if (!isInSight(game)) {
			if (AndLog.enabled) {
				AndLog.debug("SparmBubble", "This spawner is not in sight!this=" + this);
			}
			return;
		}

		// The search runs before the cooldown check, so it still costs time on hits that then
		// return early.
		final int targetPosition = findSpawnPosition(game);
		if (targetPosition >= 0) { // have safe place

			long duration = System.currentTimeMillis() - lastSpawnTime;
			if (duration < 2000) {
				if (AndLog.enabled) {
					AndLog.debug("SparmBubble", "in spawner bubble's cool down.Do not spawning!");
				}
				return;
			}

			// Only updated on an actual spawn, so hits rejected above do not restart the
			// two-second window.
			lastSpawnTime = System.currentTimeMillis();
			final int randomType = game.getAlgorithm().getStack().pickType(false);

			if (AndLog.enabled) {
				AndLog.debug("SparmBubble", "randomType = " + randomType);
			}
			// The grid gets the new type before the sprite exists, so later searches no longer see
			// this cell as -1.
			game.getAlgorithm().setBubbleType(targetPosition, randomType);

			if (AndLog.enabled) {
				AndLog.debug("SparmBubble", "add spwner bubble to " + targetPosition + ",type=" + randomType + ",this=" + this);
			}
			final Bubble newBubble = BubbleApplication.getInstance().getSpritePool().obtain(randomType);
			newBubble.b(false);
			game.getBubbleScene().getBubbleLayer().c(newBubble);

			a(new long[] { 80, 100, 120 }, 0, 2, 0, new SpawnerAnimationListener(this, game, newBubble, targetPosition));

			onSpawned(game);
		}
	}

	// 是否在游戏视野中
	private boolean isInSight(BubbleGame game) {
		// A spawner whose row is smaller than the scene's row offset counts as out of sight and
		// cannot spawn.
		return game.getAlgorithm().getRow(position) >= game.getBubbleScene().getRowOffset();
	}

	/**
	 * Adds each location that is empty (type -1) and passes isSafe, skipping ones already listed,
	 * so targetPositions never holds duplicates.
	 */
	private void addQualifiedPositions(BubbleAlgorithm algorithm, int[] locations, List<Integer> targetPositions) {
		for (int i : locations) {
			if (algorithm.getBubbleTypeAt(i) == -1 && algorithm.isSafe(i)) { // there is a
															// slot,and a safe
															// place
				if (!targetPositions.contains(i)) {
					targetPositions.add(i);
				}
			}
		}
	}

	/**
	 * Depth-first walk that records position in foundPositions, adds qualifying neighbours, then
	 * recurses into unvisited neighbours within three rows of the spawner itself.
	 */
	private void collectNearbyPositions(BubbleGame game, int position, List<Integer> targetPositions, List<Integer> foundPositions) {
		// Checked only on entry; since one call can add several neighbours, the list can end with
		// more than four entries.
		if (targetPositions.size() > 3) { // three locations is enough
			return;
		}

		BubbleSafariAlgorithm algo = game.getAlgorithm();
		foundPositions.add(position);

		int[] locations = algo.getNeighborIndexes(position);
		if (locations.length > 0) {
			addQualifiedPositions(algo, locations, targetPositions);

			for (int i : locations) {
				int y = game.getAlgorithm().getRow(i);
				int y2 = game.getAlgorithm().getRow(this.position);
				// Distance is measured from this.position, not the cell being walked. With the
				// spawner on row 5, rows 2 to 8 are entered and row 9 is not, though a row-9
				// neighbour can still become a target.
				if (Math.abs(y2 - y) < 4 && !foundPositions.contains(i)) {
					collectNearbyPositions(game, i, targetPositions, foundPositions);
				}
			}
		}
	}

	private int findSpawnPosition(BubbleGame game) {
		long startTime = System.currentTimeMillis();

		List<Integer> targetPositions = new ArrayList<>();
		collectNearbyPositions(game, position, targetPositions, new ArrayList<Integer>());

		int targetPosition = -1;
		int size = targetPositions.size();
		if (size > 0) {
			// Uses the entry at index RandomUtil.nextInt(size); with no candidates it returns -1
			// and onHit spawns nothing.
			targetPosition = targetPositions.get(RandomUtil.nextInt(size));
		}

		if (AndLog.enabled) {
			AndLog.debug("SparmBubble", "get qualified position cost " + (System.currentTimeMillis() - startTime));
		}
		return targetPosition;
	}

	private static final void onSpawned(BubbleGame game) {
		spawnCounter++;
		if (spawnCounter >= 10) {
			spawnCounter = 0;
			game.getBubbleScene().showPropShop(PropType.stop_spawners);
		}
	}

	@Override
	public boolean isSpecial() {
		return false;
	}

	@Override
	public int getType() {
		return BubbleType.spawner.getId();
	}

	@Override
	public BubbleAttachHandler createAttachHandler() {
		return null;
	}

	@Override
	public void setCallback(BubbleCallback callback) {
	}

	@Override
	public void onRemoved() {
	}

	public boolean isFrozen() {
		return frozenCount > 0;
	}

	/**
	 * Sets the count to 6 whatever it was, so freezing an already frozen spawner restarts the six
	 * hits.
	 */
	public void freeze() {
		frozenSprite.b(true);
		frozenCount = 6;
	}

	@Override
	public void l_() {
		super.l_();
		resetState();
	}

	/**
	 * Runs from both the constructor and l_, so a reused spawner comes back unfrozen with
	 * lastSpawnTime 0 and no cooldown.
	 */
	private void resetState() {
		c(frozenSprite);
		frozenSprite.b(false);
		frozenCount = 0;
		a(0);
		lastSpawnTime = 0;
	}
}
