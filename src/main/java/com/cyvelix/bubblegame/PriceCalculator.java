/*
 * Turns online parameters into in-game prices. A prop price starts from a base picked out of a
 * four-entry list by level, with special levels using their own list indexed by chapter. That base
 * grows by the prop's rising factor, compounded over the number of times it was bought. Extra
 * bubbles and escapes grow by a fixed power of 1.5, spins by a configurable factor, and unlock
 * costs are read straight from lists. Nothing is cached: each price reads OnlineParameter again,
 * so online changes apply to the next calculation.
 */
package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.bubblemap.LevelUtil;
import com.cyvelix.bubblegame.ui.PropType;

import org.anddev.andengine.ext.AndLog;

public class PriceCalculator {

	/**
	 * Captured at construction, so BubbleApplication must already hold its OnlineParameter when a
	 * PriceCalculator is built. Several methods fetch it from the application on every call
	 * instead.
	 */
	private final OnlineParameter parameters;

	public PriceCalculator() {
		this.parameters = BubbleApplication.getInstance().getOnlineParameter();
	}

	/**
	 * A missing or empty value gives 0, which means no growth; a non-numeric value throws
	 * NumberFormatException.
	 */
	private float getRisingFactor(PropType propType) {
		String value = BubbleApplication.getInstance().getOnlineParameter().getParameter(propType.getKey() + "_rising_factor");
		if (AndLog.enabled) {
			AndLog.debug("PriceCalculator", "get prop rising factor, type is " + propType + ", value is "
					+ value);
		}
		if (value != null && !value.equalsIgnoreCase("")) {
			return Float.parseFloat(value);
		}
		return 0f;
	}

	private float getFloatParameter(String key, float defaultValue) {
		String value = parameters.getParameter(key);
		return value != null && !value.equalsIgnoreCase("") ? Float
				.parseFloat(value) : defaultValue;
	}

	/**
	 * Trims the whole list, splits it on commas and parses entry index: "5,8,15,18" with index 2
	 * gives 15. Null or empty input gives 0. An index past the end throws
	 * ArrayIndexOutOfBoundsException, and an entry with a space around it throws
	 * NumberFormatException.
	 */
	private int parseLevelPrice(String price, int index) {
		int result = 0;
		if (price != null && !price.equalsIgnoreCase("")) {
			result = Integer.parseInt(price.trim().split(",")[index]);
			if (AndLog.enabled) {
				AndLog.debug("PriceCalculator", "index is " + index + ", base money is " + result);
			}
		}
		return result;
	}

	private int getBasePrice(PropType propType, int level) {
		int basePrice = 0;
		OnlineParameter op = BubbleApplication.getInstance().getOnlineParameter();
		String value;
		int index;
		
		// Special levels read the _in_special_level list at chapter minus one. Other levels read
		// the plain list at convertToBigLevel(level), and levels 1 and below cost nothing.
		if(LevelUtil.isSpecialLevel(level)) {
			value = op.getParameter(op.getSpecialLevelKey(propType.getKey()));
			index = (LevelUtil.getChapter(level) - 1);
		} else {			
			if(level <= 1) {
				return basePrice;
			}
			value = BubbleApplication.getInstance().getOnlineParameter().getParameter(propType.getKey());
			index = BubbleApplication.getInstance().convertToBigLevel(level);
		}
		
		basePrice = parseLevelPrice(value, index);
		
		return basePrice;
	}

	private int getIntParameter(String key, int defValue) {
		String value = parameters.getParameter(key);
		return value != null && !value.equalsIgnoreCase("") ? Integer
				.parseInt(value) : defValue;
	}

	/**
	 * bigLevel must be 1 to 4 for the default list. The parameter must also exist, since a null
	 * value fails at trim.
	 */
	public int getBigLevelNeedMoney(int bigLevel) {
		String[] diamondToOpen = BubbleApplication.getInstance()
				.getOnlineParameter().getParameter("unlock_big_level_need_money").trim()
				.split(",");
		
		return Integer.parseInt(diamondToOpen[bigLevel - 1]);
	}

	/**
	 * The result depends only on bigLevel: big level 1 gives 0, and every later big level gives 2.
	 */
	public int getBonusCount(int bigLevel, int stars) {
		int count = 0;
		
		if(bigLevel > 1) {
			// 暂时写死，奖励2个
			count = 2;
		}
		
		return count;
	}

	/**
	 * Ten times the compound price, so a compound price of 9 becomes 90.
	 */
	public int getScaledPrice(PropType propType, int level, int sortedPosition) {
		return getCompoundPrice(propType, level, sortedPosition) * 10;
	}

	public int getSpecialLevelNeedMoney(int chapterId) {
		String[] needMoney = BubbleApplication.getInstance().getOnlineParameter().getParameter("unlock_special_level_need_money").trim()
				.split(",");
		
		// With the default list, chapter 2 gives "350" after the trim, so 350.
		return Integer.parseInt(needMoney[chapterId - 1].trim());
	}

	/**
	 * Computes 20 times 1.5 to the power buyCount, truncated: buyCount 0 to 3 gives 20, 30, 45 and
	 * 67. The result depends only on buyCount.
	 */
	public int getExtraBubbleBasePrice(int basePrice, int buyCount) {
		return (int) (Math.pow(0.5f + 1f, buyCount) * 20);
	}

	/**
	 * Escaping a trap is priced like extra bubbles, rising with each escape in the level.
	 */
	public int getEscapePrice(int level, int escapeCount) {
		// Only escapeCount affects the result, so escapeCount 2 costs 45, the same as
		// getExtraBubbleBasePrice with buyCount 2.
		return getExtraBubbleBasePrice(level, escapeCount);
	}
	
	/**
	 * Computes base × (1 + factor)^times, truncated to int. With the defaults, undo at big-level
	 * index 1 has base 8 and factor 0.1, so times 2 gives 8 × 1.21 = 9.68, that is 9.
	 */
	public int getCompoundPrice(PropType propType, int level, int times) {
		int basePrice = getBasePrice(propType, level);
		float risingFactor = getRisingFactor(propType);
		int compoundPrice = 0;

		int result = compoundPrice + (int) (basePrice * Math.pow(1f + risingFactor, times));

		return result;
	}
	
	/**
	 * 通过解析线上参数获得付费转动的花费
	 * @param currentCount 当前已经转动次数
	 * @param level 关卡，不大于1时不收费
	 */
	public int getSpinByMoneyPrice(int currentCount, int level) {
		// Levels 1 and below are free. With the defaults of base 10 and factor 0.5, currentCount 2
		// costs 10 × 2.25 = 22.5, truncated to 22.
		int price = 0;
		if(level > 1) {
			int price_base = getIntParameter("spin_by_money_base_price", 0);
			float xishu = getFloatParameter("spin_by_money_factor", 0f);
			price = (int) (price_base * Math.pow(1 + xishu, currentCount));
			if(AndLog.enabled){
				AndLog.debug("PriceCalculator", "getSpinByMoneyPrice ... " +
						"basePrice is " + price_base + ", factor is " + xishu + ", price is " + price);
			}
		}
		
		return price;
	}
	
	
}
