package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.bubblemap.LevelUtil;

import org.anddev.andengine.entity.sprite.Sprite;

/**
 * Builds the tutorials. Each one belongs to an early normal level and shows while that level has
 * not been passed yet.
 */
public class GuideFactory {

	/**
	 * The pointer arrow. It points down; callers turn it as they need.
	 */
	public static Sprite createGuideSprite() {
		return new Sprite(0, 0, BubbleApplication.getTextureRegion("arrow.png"));
	}

	/**
	 * Returns the guide due in the game's level, or null. Guides that come as a step start
	 * themselves here, and null is returned for them too.
	 */
	public static GuideDialog createGuide(BubbleGame game) {
		int level = game.getLevel();
		if (LevelUtil.isSpecialLevel(level) || level <= BubbleApplication.getInstance().getMaxNormalUnlockLevel()) {
			return null;
		}
		GuideDialog guide = null;
		switch (level) {
		case 1:
			guide = new PlayAndBirdGuide();
			break;
		case 2:
			guide = new SwapBubbleGuide(game);
			// The basket guide follows once the swap has been shown.
			guide.nextStep = new FruitIntoBasketStep();
			break;
		case 3:
			new CoconutBubbleStep(game).onActivate();
			break;
		case 5:
			new SpinGuideStep(game).onActivate();
			break;
		case 6:
			guide = new BankShotAndExtendedAimGuide(game);
			break;
		case 7:
			guide = new InstantFireGuide(game);
			break;
		case 8:
			guide = new FireAndUndoGuide(game);
			break;
		default:
			break;
		}
		return guide;
	}
}
