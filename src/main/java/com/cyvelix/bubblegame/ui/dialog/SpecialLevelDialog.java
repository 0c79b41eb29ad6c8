/*
 * Shows a chapter's special levels as a 3-column grid of 12 icons inside a sliding shop panel with
 * its own background and title. The nested IconRect builds the icons into the dialog's icons array
 * and gives each one a click action from LevelUtil for its level. Only unlocked levels and the
 * next locked one are registered as touch areas, or every icon when DeployArgument.debug is set.
 * The grid is centered against iconArea, a Rectangle used only for layout, and showDialog slides
 * the panel in to y 0.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.DeployArgument;
import com.cyvelix.bubblegame.bubblemap.BubbleMapScene;
import com.cyvelix.bubblegame.bubblemap.LevelUtil;
import com.cyvelix.bubblegame.bubblemap.SmallLevelIcon;
import com.cyvelix.bubblegame.ui.StringManager;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndviewContainer;
import org.anddev.andengine.ext.StringImages;
import org.anddev.andengine.ext.TouchClickListener;

public class SpecialLevelDialog extends ShopDialog {
	private final int columns = 3;
	private final float rowGap = 100, columnGap = 70;
	private final float padding = 140;
	private final Rectangle iconArea = new Rectangle(75, 255, 575, 735);
	SmallLevelIcon.SpecialLevelIcon[] icons = new SmallLevelIcon.SpecialLevelIcon[12];
	final BubbleMapScene scene;
	
	public SpecialLevelDialog(BubbleMapScene scene, int chapter) {
		super();
		this.scene = scene;
		StringImages title = StringManager.createTitle(
				LevelUtil.getLevelTitle(chapter));
		title.c((b() - title.b()) / 2, padding);
		// scene is assigned above, before this call, because createIcons passes dialog.scene to
		// each click action.
		IconRect iconRect = new IconRect(this, chapter);
		// IconRect fixes width and height in its constructor, so it can be placed against iconArea right
		// away.
		iconRect.c(iconArea.G() + (iconArea.b() - iconRect.b()) / 2, 
				iconArea.H() + (iconArea.c() - iconRect.c()) / 2);
		registerTouchArea(iconRect);
		c(title);
		c(iconRect);
	}
	
	public void showDialog() {
		super.slideIn(0);
	}

	@Override
	protected TouchClickListener createCloseListener() {
		return new SpecialLevelDialogCloseListener(this);
	}

	@Override
	protected Sprite createBackground() {
		return new Sprite(0, 0, 717, 1089, 
				BubbleApplication.getTextureRegion("special_bg.png"));
	}

	static class IconRect extends AndviewContainer {
		final SpecialLevelDialog dialog;
	
		IconRect(SpecialLevelDialog dialog, int chapter) {
			super();
			this.dialog = dialog;
			int row;
			// Rounds up: 12 icons in 3 columns give 4 rows, and 13 would give 5.
			if (dialog.icons.length % dialog.columns == 0) {
				row = dialog.icons.length / dialog.columns;
			} else {
				row = dialog.icons.length / dialog.columns + 1;
			}
			// Must run before the size lines, which read icons[0]. dialog is assigned first
			// because createIcons reads it.
			createIcons(chapter);
			// three columns with two gaps of 70 between them
			width = dialog.columns * dialog.icons[0].b() + 140;
			// With 4 rows there are 3 row gaps of 100, which add 300.
			height = dialog.icons[0].c() * row + dialog.rowGap * (row - 1);
		}
	
		private void createIcons(int chapter) {
			// special levels of a chapter are numbered from chapter * 1000 + 1
			int startId = chapter * 1000 + 1;
			int lastUnlockLevel = BubbleApplication.getInstance().getMaxSpecialUnlockLevel(chapter);
			for (int i = 0; i < dialog.icons.length; i++) {
				int levelId = startId + i;
				dialog.icons[i] = new SmallLevelIcon.SpecialLevelIcon(levelId);
				int column = i % dialog.columns;
				int row = i / dialog.columns;
				// Example: icon 4 falls in column 1, row 1, and icon 11 falls in column 2, row 3.
				dialog.icons[i].c(column * (dialog.icons[i].b() + dialog.columnGap), row * (dialog.icons[i].c() + dialog.rowGap));
				dialog.icons[i].setClickListener(LevelUtil.createPropAction(dialog.scene, levelId));
				// Every icon is added through c. Only unlocked levels and the first locked one also go
				// through a, and that one is first given runUnlockEffect(false).
				if (levelId <= lastUnlockLevel) {
					dialog.icons[i].drawStars();
					registerTouchArea(dialog.icons[i]);
				} else if (levelId == lastUnlockLevel + 1) {
					dialog.icons[i].runUnlockEffect(false);
					registerTouchArea(dialog.icons[i]);
				}
				if (DeployArgument.debug) {
					registerTouchArea(dialog.icons[i]);
				}
				c(dialog.icons[i]);
			}
		}
	}
}
