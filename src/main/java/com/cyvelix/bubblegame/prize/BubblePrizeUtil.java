package com.cyvelix.bubblegame.prize;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.game.util.RandomUtil;

/**
 * Daily login prize. Each day in a row raises the prize level, which is the number of prize
 * bubbles held for the games (at most three, one slot each in the prize HUD); a missed day resets
 * both.
 */
public class BubblePrizeUtil {
	private static final int MAX_PRIZE_COUNT = 3;

	/**
	 * What checkDailyPrize granted today, for the prize dialog.
	 */
	public static class PrizeInfo {
		private boolean shortStreak;
		private int gold;
		private String time;

		/** The streak was below three days before today. */
		public void markShortStreak() {
			shortStreak = true;
		}

		public boolean isShortStreak() {
			return shortStreak;
		}

		public void setGold(int gold) {
			this.gold = gold;
		}

		public int getGold() {
			return gold;
		}

		public void setTime(String time) {
			this.time = time;
		}

		public String getTime() {
			return time;
		}
	}

	public static int getContinuousDays() {
		return BubbleApplication.getInstance().getIntPref("continuous_days");
	}

	public static void increaseContinuousDays() {
		BubbleApplication.getInstance().putInt("continuous_days", getContinuousDays() + 1);
	}

	public static void resetContinuousDays() {
		BubbleApplication.getInstance().putInt("continuous_days", 0);
	}

	public static void increasePrizeLevel() {
		BubbleApplication.getInstance().putInt("prize_level", Math.min(getPrizeCount() + 1, MAX_PRIZE_COUNT));
	}

	public static void resetPrizeLevel() {
		BubbleApplication.getInstance().putInt("prize_level", 0);
	}

	/** Prize bubbles held, at most three. */
	public static int getPrizeCount() {
		return Math.min(BubbleApplication.getInstance().getIntPref("prize_level"), MAX_PRIZE_COUNT);
	}

	/** One prize bubble was shot. */
	public static void usePrize() {
		BubbleApplication.getInstance().putInt("prize_level", Math.max(getPrizeCount() - 1, 0));
	}

	/** Gold granted for a day's login, the online parameter "prize_gold". */
	public static int getPrizeGold() {
		return Integer.parseInt(BubbleApplication.getInstance().getOnlineParameter().getParameter("prize_gold").trim());
	}

	public static BubbleType randomBubbleType(int[] types) {
		return BubbleType.fromId(types[RandomUtil.nextInt(types.length)]);
	}
}
