/*
 * Static level rules: a level number packs chapter * 1000 + index, with chapter 0 for normal
 * levels and above 0 for special ones. Status and map mode compare a level with the application's
 * saved maximum unlocked level of its own kind, special levels per chapter.
 */
package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.GameConstants;
import com.cyvelix.bubblegame.R;

public class LevelUtil {

	public static int getLevelCount() {
		return 36;
	}

	public static int getChapter(int level) {
		// Integer division, e.g. 1003 gives chapter 1 and 35 gives chapter 0; getLevelInChapter
		// gives 3 and 35 for the same levels.
		return level / 1000;
	}

	public static int getLevelInChapter(int level) {
		return level % 1000;
	}

	private static boolean isBelowLimit() {
		// True while normal progress is below the first entry of GameConstants.LEVEL_IDS.
		return BubbleApplication.getInstance().getMaxNormalUnlockLevel() < GameConstants.LEVEL_IDS[0];
	}

	public static boolean isSpecialLevel(int level) {
		return getChapter(level) > 0;
	}

	public static LevelGrouping getLevelStatus(int level) {
		LevelGrouping result = LevelGrouping.OPEN;
		if (LevelUtil.isSpecialLevel(level)) {
			// A special level is compared with its own chapter's maximum; a level equal to the
			// maximum counts as open in both branches.
			if (level > BubbleApplication.getInstance().getMaxSpecialUnlockLevel(LevelUtil.getChapter(level))) {
				result = LevelGrouping.CHAPTER_LOCKED;
			}
		} else {
			if (level > BubbleApplication.getInstance().getMaxNormalUnlockLevel()) {
				result = LevelGrouping.LOCKED;
			}
		}
		return result;
	}

	public static String getLevelTitle(int level) {
		int title = -1;
		switch (level) {
		case 1:
			title = R.string.special_chapter_1_title;
			break;
		}

		// Only level 1 has a title; any other level gives an empty string.
		return title == -1 ? "" : BubbleApplication.getInstance().getString(title);
	}

	public static boolean isLevelLocked(int level) {
		boolean result = false;
		// Only level 1 can be locked, and only while isBelowLimit holds; every other level reports
		// unlocked.
		switch (level) {
		case 1:
			result = LevelUtil.isBelowLimit();
			break;
		}
		return result;
	}

	/**
	 * The map mode after the level was passed: SPECIAL for a special level above its chapter's
	 * saved progress, NEXT_LEVEL for a normal level above the highest one passed, NORMAL otherwise
	 * (a level played again).
	 */
	public static LevelGrouping getMapMode(int level) {
		if (isSpecialLevel(level)) {
			return level > BubbleApplication.getInstance().getMaxSpecialUnlockLevel(getChapter(level)) ? LevelGrouping.SPECIAL
					: LevelGrouping.NORMAL;
		}
		return level > BubbleApplication.getInstance().getMaxNormalUnlockLevel() ? LevelGrouping.NEXT_LEVEL : LevelGrouping.NORMAL;
	}

	public static IconAction createPropAction(BubbleMapScene scene, int level) {
		return new PropShopAction(level, scene);
	}

	public static void unlockLevel(int level) {
		BubbleApplication.getInstance().markSpecialLevelUnlocked(level);
	}
}
