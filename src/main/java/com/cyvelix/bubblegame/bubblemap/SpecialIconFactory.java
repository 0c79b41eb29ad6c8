/*
 * Builds special level icons with a hint resource id and args chosen by level: level 1 gets
 * unlock_special_1_hint and the level count, 36; any other level gets -1 and null args.
 */
package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.R;

public class SpecialIconFactory {
	
	private static int getResourceId(int level) {
		int resourceId = -1;
		switch (level) {
		case 1:
			resourceId = R.string.unlock_special_1_hint;
			break;
		}
		return resourceId;
	}
	
	public static BubbleSpecialIcon create(BubbleMapScene scene, int specialLevel){
		return new BubbleSpecialIcon(scene, specialLevel, getResourceId(specialLevel), createArgs(specialLevel));
	}

	private static Object[] createArgs(int specialLevel) {
		Object[] result = null;
		switch (specialLevel) {
		case 1:
			result = new Object[] { LevelUtil.getLevelCount() };
			break;
		}
		return result;
	}

}
