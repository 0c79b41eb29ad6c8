package com.cyvelix.bubblegame.bubblemap;

/**
 * Groups levels, for example by chapter. The same type names the map scene's modes (NORMAL,
 * NEXT_LEVEL, SPECIAL, compared by identity) and a level's lock status (OPEN, LOCKED,
 * CHAPTER_LOCKED).
 */
public interface LevelGrouping {
	LevelGrouping NORMAL = new ChapterGrouping();
	LevelGrouping NEXT_LEVEL = new ChapterGrouping();
	LevelGrouping SPECIAL = new ChapterGrouping();

	LevelGrouping OPEN = new ChapterGrouping();
	LevelGrouping LOCKED = new ChapterGrouping();
	LevelGrouping CHAPTER_LOCKED = new ChapterGrouping();

	int getGroup(int level);

	/**
	 * The special chapter of the level, 0 for a normal level.
	 */
	default int getSpecialIndex(int level) {
		return getGroup(level);
	}
}
