/*
 * Map icon for a special level whose lock state comes from LevelUtil.isLevelLocked and whose
 * sprites are named after the level, e.g. level 1 uses special_1_locked.png and
 * special_1_unlock.png. Its click listener is a SpecialIconUnlockAction, set at construction when
 * the icon is unlocked or later by runUnlockEffect. That action opens the level dialog or an
 * unlock dialog built from resourceId and args.
 */
package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.ui.dialog.SpecialLevelDialog;

import org.anddev.andengine.entity.sprite.Sprite;

public class BubbleSpecialIcon extends BubbleMapLevelIcon{
	private final BubbleMapScene scene;
	final int resourceId;
	Object[] args;

	public BubbleSpecialIcon(BubbleMapScene scene, int specialLevel, int resourceId,Object... args) {
		super(0, 0, specialLevel, null);
		this.scene = scene;
		this.resourceId = resourceId;
		this.args = args;
		// A locked icon gets no click listener here; runUnlockEffect sets one once it unlocks.
		if (!isLocked()) {
			setClickListener(createClickAction());
		 }
	}
	

	private IconAction createClickAction() {
		return new SpecialIconUnlockAction(BubbleSpecialIcon.this);
	}
	
	/**
	 * Asks the application's special-level unlock flag, not the LevelUtil lock rule that isLocked
	 * uses.
	 */
	final boolean isUnlocked() {
		return BubbleApplication.getInstance().isSpecialLevelUnlocked(getLevel());
	}
	
	
	@Override
	public void runUnlockEffect(boolean animationEnabled) {
		super.runUnlockEffect(animationEnabled);
		setClickListener(createClickAction());
	}
		
	public void showLevelDialog() {
		SpecialLevelDialog dialog = new SpecialLevelDialog(scene, getLevel());
		dialog.showDialog();
	}

	public void unlockAndShow() {
		LevelUtil.unlockLevel(getLevel());
		showLevelDialog();
	}
	
	@Override
	protected boolean isLocked() {
		return LevelUtil.isLevelLocked(getLevel());
	}

	@Override
	protected Sprite createLockedSprite() {
		return new Sprite(0, 0, BubbleApplication.getTextureRegion("special_" + getLevel() + "_locked.png"));
	}

	@Override
	protected Sprite createNormalSprite() {
		return new Sprite(0, 0, BubbleApplication.getTextureRegion("special_" + getLevel() + "_unlock.png"));
	}
}
