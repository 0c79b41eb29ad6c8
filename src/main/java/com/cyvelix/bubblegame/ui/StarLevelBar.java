/*
 * Builds a score bar with three star markers at heights set by a level's one-star, two-star and
 * max scores. The constructor creates a background, a content sprite and three empty plus three
 * filled star sprites. It lays them out, then registers a StarLevelUpdateHandler. setScore only
 * stores the value. flyStar reveals a filled star once, plays its sound and runs a short bounce.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.MoveByModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class StarLevelBar extends Entity {

	final int oneStarScore;
	final int twoStarScore;
	/**
	 * Divisor in layout; it must be nonzero, since a zero gives infinite or NaN star positions.
	 */
	final int maxScore;
	final Sprite background;
	final Sprite content;

	final Sprite[] emptyStars = new Sprite[3];
	final Sprite[] stars = new Sprite[3];

	/**
	 * Float, though setScore takes an int.
	 */
	float score = 0;

	public StarLevelBar(int oneStarScore, int twoStarScore, int maxScore) {

		this.oneStarScore = oneStarScore;
		this.twoStarScore = twoStarScore;
		this.maxScore = maxScore;

		background = new Sprite(0, 0, 46, 405,
				loadRegion("level_bar_background.png"));
		content = new Sprite(0, 0, 17, 368, loadRegion("level_bar_content.png"));

		for (int i = 0; i < emptyStars.length; i++) {
			emptyStars[i] = new Sprite(0, 0, 89, 64,
					loadRegion("level_bar_empty_star.png"));
		}

		for (int i = 0; i < stars.length; i++) {
			stars[i] = new Sprite(0, 0, 89, 64,
					loadRegion("level_bar_star.png"));
		}

		layout();

		a(updateHandler);
	}

	final float getContentHeight() {
		// Subtracts 38 in all, the 29 top offset used by layout plus 9; if background.c() returns
		// 405 the result is 367.
		return background.c() - 29 - 9;
	}

	private void layout() {

		c(background);

		content.h(0.f);
		// With b() values of 46 and 17 the x argument is (46 - 17) / 2 - 2 = 12.5; y is the fixed
		// top offset 29.
		content.c(
				(background.b() - content.b()) / 2 - 2,
				20 + 9);
		c(content);

		// For example, a content height of 367 with oneStarScore 1000 and maxScore 4000 gives 29 +
		// 367 × 0.75 = 304.25; higher thresholds give smaller y.
		final float y1 = 20 + 9
				+ getContentHeight()
				* (1 - ((float) oneStarScore) / (maxScore));

		final float y2 = 20 + 9
				+ getContentHeight()
				* (1 - ((float) twoStarScore) / (maxScore));

		// The third marker uses y 29, the value a threshold equal to maxScore would give.
		final float point[][] = { { -50, y1 }, { -50, y2 },
				{ -50, 20 + 9 }, };

		// Subtracted from each marker's y below; with a c() of 64 it is 32.
		final float deltaX = emptyStars[0].c() / 2;

		for (int i = 0; i < 3; i++) {
			emptyStars[i].c(
					point[i][0], point[i][1] - deltaX);
			c(emptyStars[i]);

			stars[i].c(point[i][0], point[i][1] - deltaX);
			// Filled stars start with b(false); flyStar is what later calls b(true) on them.
			stars[i].b(false);
			c(stars[i]);

		}

		setScore(0);
	}

	public void setScore(int score) {
		AndLog.debug(StarLevelBar.class.getSimpleName(), "set score..." + "score="
				+ score);
		this.score = score;
	}

	private TextureRegion loadRegion(String path) {
		return BubbleApplication.getInstance().getTextureLoader().getRegion(path);
	}

	/**
	 * Field initializers run before the constructor body, so this handler already exists when the
	 * constructor passes it to a.
	 */
	private org.anddev.andengine.engine.handler.a updateHandler = new StarLevelUpdateHandler(this);

	// Shows a star once, plays its sound and lets it bounce out
	void flyStar(Sprite star, String audio) {

		// The early return comes before any sound or modifier, so a star that hits this check gets
		// neither.
		if (star.D()) {
			return;
		}

		star.b(true);
		BubbleApplication.getInstance().getSoundLoader().playSoundOnce(audio);

		final float bouceDuration = 0.5f;
		final float bouceDis = 20;
		final float scale = 1.5f;
		// Over 0.5 s the star moves by -20 on x while scaling from 1 to 1.5; StarBounceListener
		// gets the parallel modifier's events.
		MoveByModifier m1 = new MoveByModifier(bouceDuration, -bouceDis, 0);
		ScaleModifier s1 = new ScaleModifier(bouceDuration, 1, scale);
		ParallelEntityModifier m = new ParallelEntityModifier(
				new StarBounceListener(this, star), m1, s1);

		star.a(m);
	}
}
