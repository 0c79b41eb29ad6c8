package com.cyvelix.bubblegame.bubblemap;

/**
 * Grouping used when levels are not split by chapter. The level value is ignored.
 */
class NoChapterGrouping implements LevelGrouping {

	/**
	 * no chapters, so there is only one group - group 0
	 */
	@Override
	public int getGroup(int level) {
		return 0;
	}

}
