/*
 * Looks up tunable game parameters by key. getParameter first asks the primary analysis tool for
 * an online config value, and falls back to a table of built-in defaults when that value is null
 * or empty. The defaults cover ad and banner switches, prizes, prop prices and their rising
 * factors, money packs, unlock costs and SDK switches. Price entries are comma-separated lists
 * that PriceCalculator splits and indexes. The boolean getters parse the returned string with
 * Boolean.parseBoolean.
 */
package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.ui.PropType;

import java.util.HashMap;
import java.util.Map;

import org.anddev.andengine.ext.AndLog;

/**
 * 线上参数管理，线上没有的参数使用默认值
 *
 */
public class OnlineParameter {

	/**
	 * Static, so every instance shares it, but only the constructor fills it. Until one
	 * OnlineParameter has been built, keys missing online come back as null. Building another
	 * instance writes the same values again.
	 */
	private static final Map defaultValues = new HashMap();

	public OnlineParameter() {
		defaultValues.put("final_full_ad_show_count",
				String.valueOf(1));
		defaultValues.put("final_show_banner",
				String.valueOf(false));
		defaultValues.put("final_show_full_ad",
				String.valueOf(false));
		defaultValues.put("prize_money", "50");
		defaultValues.put("prize_gold", "300");
		// Each prop price is four comma-separated integers. On normal levels,
		// PriceCalculator.getBasePrice picks one by big-level index, so index 1 of undo's default
		// list is 8.
		defaultValues.put(PropType.extra_bubbles.getKey(), "8,10,12,12");
		defaultValues.put(PropType.extended_aim.getKey(), "10,12,14,16");
		defaultValues.put(PropType.speed_slot.getKey(), "8,10,12,14");
		defaultValues.put(PropType.scroll_level.getKey(), "5,5,8,8");
		defaultValues.put(PropType.undo.getKey(), "5,8,15,18");
		defaultValues.put(PropType.instant_fire.getKey(), "12,12,18,20");
		defaultValues.put(PropType.block_bees.getKey(), "10,10,18,20");
		defaultValues.put(PropType.stop_spawners.getKey(), "10,10,10,20");

		// The same prices stored under the prop key plus "_in_special_level". Special levels read
		// these lists at index chapter minus one.
		defaultValues.put(getSpecialLevelKey(PropType.extra_bubbles.getKey()), "8,10,12,12");
		defaultValues.put(getSpecialLevelKey(PropType.extended_aim.getKey()), "10,12,14,16");
		defaultValues.put(getSpecialLevelKey(PropType.speed_slot.getKey()), "8,10,12,14");
		defaultValues.put(getSpecialLevelKey(PropType.scroll_level.getKey()), "5,5,8,8");
		defaultValues.put(getSpecialLevelKey(PropType.undo.getKey()), "5,8,15,18");
		defaultValues.put(getSpecialLevelKey(PropType.instant_fire.getKey()), "12,12,18,20");
		defaultValues.put(getSpecialLevelKey(PropType.block_bees.getKey()), "10,10,18,20");
		defaultValues.put(getSpecialLevelKey(PropType.stop_spawners.getKey()), "10,10,10,20");

		// Growth rates for repeat purchases: PriceCalculator multiplies a base price by (1 +
		// factor) raised to the purchase count. A factor of 0 keeps a price flat, and 0.5 raises
		// stop_spawners by half each time.
		defaultValues.put(this.getRisingFactorKey(PropType.extra_bubbles), "0");
		defaultValues.put(this.getRisingFactorKey(PropType.extended_aim), "0");
		defaultValues.put(this.getRisingFactorKey(PropType.speed_slot), "0");
		defaultValues.put(this.getRisingFactorKey(PropType.scroll_level), "0.1");
		defaultValues.put(this.getRisingFactorKey(PropType.undo), "0.1");
		defaultValues.put(this.getRisingFactorKey(PropType.instant_fire),
				"0.3");
		defaultValues.put(this.getRisingFactorKey(PropType.block_bees), "0.3");
		defaultValues.put(this.getRisingFactorKey(PropType.stop_spawners), "0.5");
		defaultValues.put("buy_3_energies_cost_meoney", "10");
		defaultValues.put("buy_extra_bubble_rising_factor", "0.2");
		defaultValues.put("show_sina_weibo",
				String.valueOf(false));
		defaultValues.put("show_tencent_weibo",
				String.valueOf(false));
		defaultValues.put("buy_money_by_2_rmb", "80");
		defaultValues.put("buy_money_by_5_rmb", "300");
		defaultValues.put("buy_money_by_6_rmb", "300");
		defaultValues.put("buy_money_by_10_rmb", "600");
		defaultValues.put("buy_money_by_20_rmb", "1800");
		defaultValues.put("buy_money_by_50_rmb", "4500");
		defaultValues.put("buy_money_by_free", "0");
		defaultValues.put("buy_full_energy", "40");
		defaultValues.put("open_energy_increase", "300");
		defaultValues.put("unlock_big_level_star_count", "5,32,30,20");
		// One entry per big level; getBigLevelNeedMoney reads entry bigLevel - 1, so big level 2
		// costs 200.
		defaultValues.put("unlock_big_level_need_money", "50,200,400,300");
		defaultValues.put("buy_extra_bubble_base_money", String.valueOf(20));
		// This list has spaces after its commas, which is why getSpecialLevelNeedMoney trims each
		// element before parsing.
		defaultValues.put("unlock_special_level_need_money", "300, 350, 400, 450");
		defaultValues.put("spin_by_money_base_price", "10");
		defaultValues.put("spin_by_money_factor", "0.5");
		defaultValues.put("use_umeng_sdk",
				String.valueOf(true));
		defaultValues.put("use_talking_game_sdk",
				String.valueOf(true));
		defaultValues.put("open_umeng_update",
				String.valueOf(false));
	}

	/**
	 * Builds the same key that PriceCalculator.getRisingFactor builds by hand. Both must use the
	 * same suffix, or the rising-factor defaults are not found.
	 */
	private String getRisingFactorKey(PropType propType) {
		return propType.getKey() + "_rising_factor";
	}

	/**
	 * 获取线上参数，若没有，从默认参数表获得
	 */
	public String getParameter(String key) {
		BubbleApplication app = BubbleApplication.getInstance();
		String value = app.getPrimaryAnalysisTool().getOnlineConfig(
				app, key);
		if (AndLog.enabled) {
			AndLog.debug("OnlineParameter", "value = " + value);
		}
		// An empty online string counts as absent. A key missing both online and from the defaults
		// yields null. The boolean getters read null as false, and PriceCalculator's
		// getIntParameter, getFloatParameter, getRisingFactor and parseLevelPrice replace it with
		// their own fallback.
		if (value != null && !"".equalsIgnoreCase(value)) {
			if (AndLog.enabled) {
				AndLog.debug("OnlineParameter", "get parameter on line. key=" + key + " value = "
						+ value);
			}
		} else {
			value = (String) defaultValues.get(key);
			if (AndLog.enabled) {
				AndLog.debug("OnlineParameter", "get parameter from default values .key=" + key
						+ " value = " + value);
			}
		}
		return value;
	}

	public boolean isUseUmengSdk() {
		return Boolean.parseBoolean(this.getParameter("use_umeng_sdk"));
	}

	public boolean isUseTalkingGameSdk() {
		return Boolean.parseBoolean(this.getParameter("use_talking_game_sdk"));
	}

	public boolean getBooleanParameter(String key) {
		return Boolean.parseBoolean(this.getParameter(key));
	}

	/**
	 * A key k becomes k_in_special_level, which is the list getBasePrice reads on special levels.
	 */
	public String getSpecialLevelKey(String key) {
		return key + "_in_special_level";
	}
		
	public boolean isOpenUmengUpdate() {
		return Boolean.parseBoolean(this.getParameter("open_umeng_update"));
	}

}
