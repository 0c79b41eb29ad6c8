/*
 * Small numbered icons for normal and special levels on the map. The constructor builds a number
 * entity showing the in-chapter index, adds a flag when the level is within the unlocked maximum,
 * and passes the star, number and flag layers to c in that order. Subclasses only choose which
 * saved maximum counts. runUnlockEffect adds the flag before the base effect, and drawStars lays
 * out one nut sprite per earned star.
 */
package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.data.LevelInfoDao;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.NumberEntity;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public abstract class SmallLevelIcon extends BubbleMapLevelIcon {

	private final Entity starLayer = new Entity();
	private final Entity numberLayer = new Entity();
	private final Entity flagLayer = new Entity();
	private NumberEntity levelNumber; 

	public SmallLevelIcon(float x, float y, int level) {
		super(x, y, level, LevelIconType.normal);
		
		levelNumber = new NumberEntity(BubbleApplication.getTiledTexture("number_2.png", 10, 1), BubbleApplication.digitChars);
		// Shows the index within the chapter, e.g. level 1003 shows 3.
		levelNumber.setNumber(LevelUtil.getLevelInChapter(level));
		levelNumber.c((this.width - levelNumber.b()) / 2, (this.height - levelNumber.c()) / 2);
		
		numberLayer.c(levelNumber);
		
		// The inverse of isLocked: a level equal to the maximum still gets its flag.
		if (getLevel() <= getMaxUnlockedLevel()) {
			addFlag();
		}
		
		attachLayers();
	}
	
		

	private void attachLayers() {
		c(starLayer);
		c(numberLayer);
		c(flagLayer);
	}
	
	/**
	 * Levels 1 to 5 never show a flag: the free flag sprite is built but not attached. Above 5,
	 * an energy cost of 3 picks one flag image and any other cost the other.
	 */
	private void addFlag() {
		Sprite flagSprite = null;
		//add flag
		boolean showed = true;
		if (getLevel() > 5) {
			if (BubbleApplication.getInstance().getLevelEnergyCost(getLevel()) == 3) {
				flagSprite = new Sprite(0, 0, 49, 37, BubbleApplication.getTextureRegion("energy_flag.png"));
			} else {
				flagSprite = new Sprite(0, 0, 49, 37, BubbleApplication.getTextureRegion("energy_flag_1.png"));
			}
		} else {
			showed = false;
			flagSprite = new Sprite(0, 0, 52, 39, BubbleApplication.getTextureRegion("free_flag.png"));
		}
		if (showed) {
			flagSprite.c(-flagSprite.b() / 4, -flagSprite.c() / 4);
			flagLayer.c(flagSprite);
		}
	}

	/* (non-Javadoc)
	 * @see com.cyvelix.bubblegame.bubblemap.BubbleMapLevelIcon#runUnlockEffect(boolean)
	 */
	@Override
	public void runUnlockEffect(boolean animationEnabled) {
		// The constructor skipped the flag while the level was locked, so it is added here, ahead
		// of the base unlock effect.
		addFlag();
		super.runUnlockEffect(animationEnabled);
	}



	protected abstract int getMaxUnlockedLevel(); 

	public void drawStars() {
		// A star count of 0 or less draws nothing.
		int stars = LevelInfoDao.getStarNumber(getLevel());
		AndLog.debug("BubbleMapLevelIcon", "draw stars ... level is " + getLevel() + ", star number is " + stars);
		float x = 0;
		float y = -54;
		// Stars start at x 0, y -54 and step by 22.5, half of the 45 width, so neighbours overlap;
		// e.g. 3 stars sit at x 0, 22.5 and 45.
		float gap = 45 / 2.0f;
		TextureRegion region = BubbleApplication.getTextureRegion("level_nut.png");
		for (int i = 0; i < stars; i++) {
			Sprite star = new Sprite(x, y, 45, 54, region);
			starLayer.c(star);
			x += gap;
		}
	}
	
	@Override
	protected boolean isLocked() {
		// Locked only above the maximum; the maximum itself is open.
		return getLevel() > getMaxUnlockedLevel();
	}

	@Override
	protected Sprite createLockedSprite() {
		return new Sprite(0, 0, 71, 74, BubbleApplication.getInstance().getTextureLoader().getRegion("lock_level.png"));
	}

	@Override
	protected Sprite createNormalSprite() {
		return new Sprite(0, 0, 71, 74, BubbleApplication.getInstance().getTextureLoader().getRegion("unlock_level.png"));
	}

	@Override
	public void shrink() {
		// shrink and restoreScale call b on the number entity with false and true before the base
		// method runs.
		levelNumber.b(false);
		super.shrink();
	}

	@Override
	public void restoreScale() {
		levelNumber.b(true);
		super.restoreScale();
	}

	@Override
	public int getLevel() {
		return level;
	}
	

	/**
	 * Normal level icon whose limit is the application's max normal unlock level.
	 */
	public static class NormalLevelIcon extends SmallLevelIcon {

		public NormalLevelIcon(float x, float y, int level) {
			super(x, y, level);
		}

		@Override
		protected int getMaxUnlockedLevel() {
			return BubbleApplication.getInstance().getMaxNormalUnlockLevel();
		}
	
	}

	/**
	 * Special level icon placed at 0,0 whose limit is the saved maximum of its own chapter, e.g.
	 * level 1003 uses chapter 1.
	 */
	public static class SpecialLevelIcon extends SmallLevelIcon {

		public SpecialLevelIcon(int level) {
			super(0, 0, level);
		}

		@Override
		protected int getMaxUnlockedLevel() {
			return BubbleApplication.getInstance().getMaxSpecialUnlockLevel(LevelUtil.getChapter(level));
		}
	
	}
}
