package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.BubbleApplication;

/**
 * Small icon for special levels. The limit is looked up per chapter, level / 1000.
 */
public class SmallLevelIcon$SpecialLevelIcon extends SmallLevelIcon {

		public SmallLevelIcon$SpecialLevelIcon(int level) {
			super(0, 0, level);
		}

		@Override
		protected int getMaxUnlockedLevel() {
			return BubbleApplication.getInstance().getMaxSpecialUnlockLevel(LevelUtil.getChapter(level));
		}
		
	}
