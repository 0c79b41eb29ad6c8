/*
 * Big level icon that keeps the first and last normal level whose stars BubbleMapBackground sums
 * and checks; locked while its level exceeds the stored max big unlock level, with one 115 by 80
 * sprite for both states.
 */
package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.sprite.Sprite;

public class BubbleMapBigLevelIcon extends BubbleMapLevelIcon {
	private final int startLevel;
	private final int lastLevel;

	public BubbleMapBigLevelIcon(float x, float y, int level, int startLevel,
			int lastLevel) {
		super(x, y, level, LevelIconType.big);
		this.startLevel = startLevel;
		this.lastLevel = lastLevel;
	}

	public int getStartLevel() {
		return startLevel;
	}

	public int getLastLevel() {
		return lastLevel;
	}

	 @Override
	protected boolean isLocked() {
		// Runs from the superclass constructor before startLevel and lastLevel are set, so it
		// reads only getLevel.
		return getLevel() > BubbleApplication.getInstance().getMaxBigUnlockLevel();
	}
	 @Override
	protected Sprite createLockedSprite() {
		return new Sprite(0,0,115, 80,BubbleApplication.getTextureRegion("big_lock_level.png"));
	}

	@Override
	protected Sprite createNormalSprite() {
		return new Sprite(0,0,115, 80,BubbleApplication.getTextureRegion("big_lock_level.png"));
	}
}
