package com.cyvelix.bubblegame.bubblemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.Play;
import com.cyvelix.bubblegame.data.LevelInfoDao;

import mm.purchasesdk.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Map jobs 5 to 15 played through the activity with the device's taps and drags. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {

	private final Play device = new Play();

	/** Presets the saved game (key, value pairs; story already seen) and starts the program. */
	private void start(Object... keyValues) {
		SharedPreferences.Editor editor = prefs().edit().putBoolean("auto_strory", false);
		if (keyValues.length > 0) {
			// a returning player seen today, so no first-game reset or daily prize
			editor.putBoolean("old_consumer", true).putLong("last_time", System.currentTimeMillis())
					.putLong("energy_last_time", System.currentTimeMillis()).putInt("extend_full_energy", 12);
		}
		for (int i = 0; i < keyValues.length; i += 2) {
			if (keyValues[i + 1] instanceof Boolean) {
				editor.putBoolean((String) keyValues[i], (Boolean) keyValues[i + 1]);
			} else {
				editor.putInt((String) keyValues[i], (Integer) keyValues[i + 1]);
			}
		}
		editor.commit();
		device.start();
		device.play(12);
	}

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("bubble_game", Context.MODE_PRIVATE);
	}

	private static int pref(String key) {
		return prefs().getInt(key, -1);
	}

	/** A level the map re-enters after it was passed with the given stars, as the level's end does. */
	private void pass(int level, int stars) {
		LevelInfoDao.insertLevelInfo(level, 500, stars);
		BubbleApplication.getInstance().getSceneManager().setScene(new BubbleMapScene(level, LevelUtil.getMapMode(level)));
	}

	@Test
	public void browseMapPickLevelBuyPropsAndPlay() {
		start("max_normal_unlock_level", 5, "max_big_unlock_level", 1, "has_saved_1", true, "energy", 12, "gold", 150, "money", 0);
		// job 5: the map with passed levels open, menu music, no free-money button; a drag scrolls to level 6
		String map = device.screen();
		assertTrue(map, map.contains("unlock_level.png (150,420)"));
		assertFalse(map.contains("icon_free_cash"));
		assertTrue(BubbleApplication.getInstance().getMusicLoader().getMusic("bg_menu_music.ogg").c());
		device.drag(600, 600, 200, 600);
		map = device.screen();
		assertTrue(map, map.contains("unlock_level.png (420,100)") && map.contains("energy_flag_1.png"));
		assertTrue(map.contains("map/lock_level.png (420,380)"));
		// job 6: level 6 opens the prop shop with its three props
		device.tap(455, 137);
		device.play(2);
		String shop = device.screen();
		assertTrue(shop, shop.contains("MenuPropShopDialog") && shop.contains("speed_slot_bg.png") && shop.contains("StringImages \"100\""));
		// job 7: gold buys extra bubbles; money short for the extended aim; closing gives the gold back
		device.tap(576, 800);
		assertEquals(50, pref("gold"));
		device.tap(384, 800);
		device.play(1);
		assertTrue(device.screen().contains("NotEnoughMoneyDialog"));
		device.tap(718, 621);
		device.tap(657, 224);
		device.play(2);
		assertEquals(150, pref("gold"));
		assertFalse(device.screen().contains("MenuPropShopDialog"));
		// job 8: again with extra bubbles, then Play: the board, 4 energy spent
		device.tap(455, 137);
		device.play(2);
		device.tap(576, 800);
		device.tap(384, 1041);
		device.play(10);
		String board = device.screen();
		assertTrue(board, board.startsWith("BubbleScene") && board.contains("BubbleLauncher") && board.contains("StarLevelBar"));
		assertEquals(8, pref("energy"));
		assertEquals(50, pref("gold"));
	}

	@Test
	public void notEnoughEnergyBuysThreeThenEnergyIncrease() {
		start("max_normal_unlock_level", 5, "max_big_unlock_level", 1, "has_saved_1", true, "energy", 2, "money", 355);
		// job 9: level 6 costs 4; three energy for 10 money
		device.drag(600, 600, 200, 600);
		device.tap(455, 137);
		device.play(2);
		assertTrue(device.screen().contains("NotEnoughEnergyDialog"));
		device.tap(384, 895);
		device.play(1);
		assertEquals(5, pref("energy"));
		assertEquals(345, pref("money"));
		assertNotNull(ShadowToast.getTextOfLatestToast());
		assertFalse(device.screen().contains("NotEnoughEnergyDialog"));
		// job 10: the energy slot offers faster regeneration for 300 money, then fills the energy
		device.tap(380, 50);
		device.play(1);
		assertTrue(device.screen().contains("EnergyIncreaseDialog"));
		device.tap(384, 895);
		device.play(1);
		assertTrue(prefs().getBoolean("paid_consumer", false));
		assertEquals(45, pref("money"));
		assertEquals(12, pref("energy"));
		assertEquals(180000L, BubbleApplication.getInstance().getEnergyInterval());
		// full energy: the slot opens nothing
		device.tap(380, 50);
		device.play(1);
		assertFalse(device.screen().contains("Dialog"));
	}

	@Test
	public void passedLevelUnlocksNextAndOffersGiftBag() {
		start();
		// job 11: level 1 passed with 3 stars: stars drawn, level 2 opens, progress saved
		pass(1, 3);
		device.play(4);
		String map = device.screen();
		assertEquals(1, pref("max_normal_unlock_level"));
		assertTrue(map, map.contains("level_nut.png") && map.contains("unlock_level.png (290,580)"));
		// job 15: the gift bag is offered after level 1; an unpaid order grants nothing
		assertTrue(map.contains("GiftBagDialog"));
		device.tap(384, 967);
		device.play(1);
		assertFalse(prefs().getBoolean("buygiftbag", false));
		assertEquals(0, pref("money"));
		assertTrue(device.screen().contains("GiftBagDialog"));
		// a paid order (the test's own call): energy 24 and full, 288 money, 888 gold, panel gone
		Purchase.setNextOrderPaid(true);
		device.tap(384, 967);
		device.play(2);
		assertTrue(prefs().getBoolean("buygiftbag", false));
		assertEquals(24, pref("extend_full_energy"));
		assertEquals(24, pref("energy"));
		assertEquals(288, pref("money"));
		assertEquals(888, pref("gold"));
		assertFalse(device.screen().contains("HappyPlayPanel"));
	}

	@Test
	public void bigLevelUnlockedWithMoneyWhenStarsAreShort() {
		start("max_normal_unlock_level", 4, "energy", 12, "money", 60);
		// job 12: level 5 ends chapter 1; 4 stars of the 5 needed: the unlock dialog asks 50 money
		for (int level = 1; level <= 4; level++) {
			LevelInfoDao.insertLevelInfo(level, 500, 1);
		}
		pass(5, 0);
		device.play(6);
		assertTrue(device.screen().contains("UnlockBigLevelDialog"));
		device.tap(384, 900);
		device.play(3);
		assertEquals(10, pref("money"));
		assertTrue(prefs().getBoolean("has_saved_1", false));
		assertEquals(1, pref("max_big_unlock_level"));
		assertTrue(device.screen().contains("acorn_0.png"));
		// closing the acorns opens the way: path to level 6 and its icon open
		device.tap(657, 325);
		device.play(5);
		device.drag(600, 600, 200, 600);
		String map = device.screen();
		assertTrue(map, map.contains("unlock_level.png (420,100)"));
	}

	@Test
	public void specialChapterUnlockedAndPlayed() {
		start("max_normal_unlock_level", 41, "max_big_unlock_level", 4, "has_saved_1", true, "has_saved_2", true,
				"has_saved_3", true, "has_saved_4", true, "buygiftbag", true, "energy", 12, "money", 350);
		// job 14: the special icon asks 300 money, then shows the grid of twelve levels
		device.drag(300, 700, 300, 1000);
		device.tap(658, 160);
		device.play(2);
		assertTrue(device.screen().contains("UnlockSpecialDialog"));
		device.tap(384, 900);
		device.play(2);
		assertTrue(prefs().getBoolean("special_level_unlock1", false));
		assertEquals(50, pref("money"));
		String grid = device.screen();
		assertTrue(grid, grid.contains("SpecialLevelDialog") && grid.contains("unlock_level.png (212,325)") && grid.contains("map/lock_level.png (353,325)"));
		// level 1001 through the prop shop to its board
		device.tap(247, 362);
		device.play(2);
		device.tap(384, 1041);
		device.play(10);
		assertTrue(device.screen().startsWith("BubbleScene"));
		assertEquals(8, pref("energy"));
	}
}
