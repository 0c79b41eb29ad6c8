/*
 * Per-frame update for the star level bar: moves a value cc, read from content.c() and written
 * through content.h, toward a target derived from score over maxScore, by at most 2 per frame, and
 * checks star thresholds only on frames where it grows.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.ext.AndLog;

class StarLevelUpdateHandler implements org.anddev.andengine.engine.handler.a
{
	StarLevelUpdateHandler(StarLevelBar parent)
	{
		this.bar = parent;
	}

	@Override
	public void l_()
	{
	}

	@Override
	public void c_(float pSecondsElapsed)
	{
		float nc = bar.score / bar.maxScore * bar.getContentHeight();
		// When score reaches maxScore, the target is capped one past the content height, so the
		// three-star test below can pass; for example, a height of 100 gives a target of 101.
		if (nc >= bar.getContentHeight())
		{
			nc = bar.getContentHeight() + 1;
		}

		float cc = bar.content.c();
		// Once cc has caught up, nothing else runs, so no star is checked on idle frames.
		if (cc >= nc)
		{
			return;
		}
		else
		{
			cc += 2;
			if (cc > nc)
			{
				cc = nc;
			}
			AndLog.debug("StarLevelBar", "change current Height to " + cc);
			bar.content.h(cc);
			// This must follow h(cc), because it reads the new content.c() and subtracts it and 9
			// from background.c().
			bar.content.c(bar.content.G(), bar.background.c() - 9 - bar.content.c());
		}

		// With a height of 100 and a maxScore of 300, only cc 101 gives 303 > 300, and that is
		// reachable only through the capped target.
		if (cc / bar.getContentHeight() * bar.maxScore > bar.maxScore)
		{
			// 3 star
			AndLog.debug("StarLevelBar", "achieve 3 star!");
			bar.emptyStars[2].b(false);
			bar.flyStar(bar.stars[2], "trigger_star_3.ogg");
		}
		else if (cc / bar.getContentHeight() * bar.maxScore > bar.twoStarScore)
		{
			// 2 star
			AndLog.debug("StarLevelBar", "achieve 2 star!");
			bar.emptyStars[1].b(false);
			bar.flyStar(bar.stars[1], "trigger_star_2.ogg");
		}
		else if (cc / bar.getContentHeight() * bar.maxScore >= bar.oneStarScore)
		{
			AndLog.debug("StarLevelBar", "achieve 1 star!");
			bar.emptyStars[0].b(false);
			bar.flyStar(bar.stars[0], "trigger_star_1.ogg");
		}
	}

	final StarLevelBar bar;
}
