/*
 * Holds a parsed level: block and type id arrays, the count and the three star thresholds. hasHive
 * and hasSpawner scan the block ids for the matching BubbleType id. hasType scans the type ids.
 */
package com.cyvelix.bubblegame.bubbleLevel;

import com.cyvelix.bubblegame.BubbleType;

public class LevelData {
	private final int[] blocks;
	private final int[] types;
	private final int threeStarScore;
	private final int count;
	private final int oneStarScore;
	private final int twoStarScore;

	/**
	 * The arrays are stored as given, and the getters return those same objects, so any change a
	 * caller makes shows up here. Note that threeStarScore comes before count in the argument
	 * order.
	 */
	public LevelData(int[] blocks, int[] types, int threeStarScore, int count, int oneStarScore, int twoStarScore) {
		super();
		this.blocks = blocks;
		this.types = types;
		this.threeStarScore = threeStarScore;
		this.count = count;
		this.oneStarScore = oneStarScore;
		this.twoStarScore = twoStarScore;
	}

	private boolean hasBlock(final BubbleType block) {
		boolean has = false;
		for (int i = 0; i < blocks.length; i++) {
			if (blocks[i] == block.getId()) {
				has = true;
				break;
			}
		}
		return has;
	}

	public int getCount() {
		return count;
	}

	public boolean hasType(final BubbleType type) {
		for (int i = types.length - 1; i >= 0; --i) {
			if (types[i] == type.getId()) {
				return true;
			}
		}
		return false;
	}

	public int getOneStarScore() {
		return oneStarScore;
	}

	public int getTwoStarScore() {
		return twoStarScore;
	}

	public int[] getBlocks() {
		return blocks;
	}

	public int[] getTypes() {
		return types;
	}

	public int getThreeStarScore() {
		return threeStarScore;
	}

	public boolean hasHive() {
		return hasBlock(BubbleType.hive);
	}

	public boolean hasSpawner() {
		return hasBlock(BubbleType.spawner);
	}
}
