/*
 * Runnable that handles passing a big level. For a level other than 4 it calls brighten on the
 * background layer indexed by the application's max big unlock level, restores the scale of the
 * normal icons now in reach and of the next big icon, and starts the points animation from the
 * normal icon at lastLevel. For level 4 it activates special icon 1 on the scene instead.
 */
package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.BubbleApplication;

import java.util.ArrayList;

import org.anddev.andengine.ext.AndLog;

class BigLevelUnlockTask implements Runnable {

	final BubbleMapBackground background;
	private final int level;
	private final int lastLevel;
	private final BubbleMapBigLevelIcon bigIcon;
	
	BigLevelUnlockTask(BubbleMapBackground background, int level, int lastLevel, BubbleMapBigLevelIcon bigIcon) {
		this.background = background;
		this.level = level;
		this.lastLevel = lastLevel;
		this.bigIcon = bigIcon;
	}
	
	@Override
	public void run() {
		if (level != 4) {// not last big level
			AndLog.debug("BubbleMapBackground", "unlock big level ... level is " + level + ", last level is " + lastLevel);
			background.layers[BubbleApplication.getInstance().getMaxBigUnlockLevel()].brighten();
			//big icon unlock logic
			int maxBigUnlockLevel = BubbleApplication.getInstance().convertToBigLevel(BubbleApplication.getInstance().getMaxNormalUnlockLevel() + 1);
			// maxBigUnlockLevel is the big level of the first normal level not yet unlocked, so
			// every normal icon up to that big level gets its scale back.
			for (SmallLevelIcon.NormalLevelIcon normalIcon : (ArrayList<SmallLevelIcon.NormalLevelIcon>) background.normalIcons) {
				if (BubbleApplication.getInstance().convertToBigLevel(normalIcon.getLevel()) <= maxBigUnlockLevel) {
					normalIcon.restoreScale();
				}
			}
			// Takes the big icon that follows bigIcon in the background's list; if bigIcon were
			// absent, indexOf gives -1 and index 0 is read.
			BubbleMapBigLevelIcon nextIcon = (BubbleMapBigLevelIcon) background.bigIcons.get(background.bigIcons.indexOf(bigIcon) + 1);
			nextIcon.restoreScale();
			
			//trigger points animation
			background.animatePointsForNormal((SmallLevelIcon.NormalLevelIcon) background.normalIcons.get(lastLevel));
		} else  {//last point
			if (AndLog.enabled) AndLog.debug("BubbleMapBackground", "all level is passed!");
			background.scene.activateSpecialIcon(1);
		}
	}

}
