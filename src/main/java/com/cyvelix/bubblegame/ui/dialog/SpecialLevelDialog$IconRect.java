package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.DeployArgument;
import com.cyvelix.bubblegame.bubblemap.LevelUtil;
import com.cyvelix.bubblegame.bubblemap.SmallLevelIcon$SpecialLevelIcon;

import org.anddev.andengine.ext.AndviewContainer;

class SpecialLevelDialog$IconRect extends AndviewContainer {
	final SpecialLevelDialog dialog;
	
	public SpecialLevelDialog$IconRect(SpecialLevelDialog dialog, int chapter) {
		super();
		this.dialog = dialog;
		int row;
		// Rounds the row count up, so 12 icons give 4 rows and 13 would give 5.
		if (dialog.icons.length % 3 == 0) {
			row = dialog.icons.length / 3;
		} else {
			row = dialog.icons.length / 3 + 1;
		}
		// Fills dialog.icons, and must run before icons[0] is read below.
		createIcons(chapter);
		// three columns with two gaps of 70 between them
		z = 3 * dialog.icons[0].b() + 140;
		// With 4 rows, this is four icon heights plus three gaps of 100.
		A = dialog.icons[0].c() * row + 100 * (row - 1);
	}
	
	private void createIcons(int chapter) {
		// special levels of a chapter are numbered from chapter * 1000 + 1
		int startId = chapter * 1000 + 1;
		int lastUnlockLevel = BubbleApplication.getInstance().getMaxSpecialUnlockLevel(chapter);
		for (int i = 0; i < dialog.icons.length; i++) {
			int levelId = startId + i;
			dialog.icons[i] = new SmallLevelIcon$SpecialLevelIcon(levelId);
			int column = i % 3;
			int row = i / 3; 
			dialog.icons[i].c(column * (dialog.icons[i].b() + 70), row * (dialog.icons[i].c() + 100));
			dialog.icons[i].a(LevelUtil.createPropAction(dialog.scene, levelId));
			// Every icon is added through c. Only unlocked levels and the first locked one also go
			// through a, and that one is first given a(false).
			if (levelId <= lastUnlockLevel) {
				dialog.icons[i].scaleUp();
				a(dialog.icons[i]);
			} else if (levelId == lastUnlockLevel + 1) {
				dialog.icons[i].a(false);
				a(dialog.icons[i]);
			}
			// In debug builds, every icon goes through a, even one that already did above.
			if (DeployArgument.debug) {
				a(dialog.icons[i]);
			}
			c(dialog.icons[i]);
		}
	}
}
