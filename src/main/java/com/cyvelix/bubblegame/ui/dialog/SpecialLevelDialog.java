package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubblemap.BubbleMapScene;
import com.cyvelix.bubblegame.bubblemap.LevelUtil;
import com.cyvelix.bubblegame.bubblemap.SmallLevelIcon$SpecialLevelIcon;
import com.cyvelix.bubblegame.ui.StringManager;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.StringImages;

public class SpecialLevelDialog extends ShopDialog {
	/**
	 * IconRect uses 3, 70 and 100 as literals, so change them together with these.
	 */
	private final int columns = 3;
	private final float rowGap = 100, columnGap = 70;
	private final float padding = 140;
	private final Rectangle iconArea = new Rectangle(75, 255, 575, 735);
	/**
	 * Filled by IconRect. Twelve icons in three columns make four rows.
	 */
	SmallLevelIcon$SpecialLevelIcon[] icons = new SmallLevelIcon$SpecialLevelIcon[12];
	final BubbleMapScene scene;
	
	public SpecialLevelDialog(BubbleMapScene scene, int chapter) {
		super();
		// Must be set before IconRect is built, because createIcons reads dialog.scene.
		this.scene = scene;
		StringImages title = StringManager.createTitle(
				LevelUtil.getLevelTitle(chapter));
		title.c((b() - title.b()) / 2, padding);
		SpecialLevelDialog$IconRect iconRect = new SpecialLevelDialog$IconRect(this, chapter);
		// IconRect fixes z and A in its constructor, so it can be placed against iconArea right
		// away.
		iconRect.c(iconArea.G() + (iconArea.b() - iconRect.b()) / 2, 
				iconArea.H() + (iconArea.c() - iconRect.c()) / 2);
		a(iconRect);
		c(title);
		c(iconRect);
	}
	
	public void showDialog() {
		super.slideIn(0);
	}

	@Override
	protected org.anddev.andengine.ext.s createCloseListener() {
		return new SpecialLevelDialogCloseListener(this);
	}

	@Override
	protected Sprite createBackground() {
		return new Sprite(0, 0, 717, 1089, 
				BubbleApplication.getTextureRegion("special_bg.png"));
	}

}
