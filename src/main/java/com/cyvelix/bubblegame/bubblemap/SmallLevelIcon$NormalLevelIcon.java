package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.BubbleApplication;

/**
 * Small icon for normal levels, limited by the application's max normal unlock level.
 */
public class SmallLevelIcon$NormalLevelIcon extends SmallLevelIcon {

		public SmallLevelIcon$NormalLevelIcon(float x, float y, int level) {
			super(x, y, level);
		}

		@Override
		protected int getMaxUnlockedLevel() {
			return BubbleApplication.getInstance().getMaxNormalUnlockLevel();
		}
		
	}
