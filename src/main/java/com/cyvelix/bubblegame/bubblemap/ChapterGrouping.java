/*
 * Groups levels by chapter, level / 1000, so 1003 falls in group 1.
 */
package com.cyvelix.bubblegame.bubblemap;

class ChapterGrouping implements LevelGrouping {

	@Override
	public int getGroup(int level) {
		return LevelUtil.getChapter(level);
	}

}
