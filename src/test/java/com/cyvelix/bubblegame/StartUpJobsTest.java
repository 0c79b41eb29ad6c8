/*
 * Each test drives the activity through a Play device, starting from the shared "bubble_game"
 * prefs, and checks what reaches the screen and the prefs. The first run goes logos, then loading,
 * then the story, then the map; later launches depend on the saved prefs. Presets must be
 * committed before device.start(), because start-up reads them. waitFor plays the game in
 * quarter-second steps until a text shows, so timings are upper bounds, not exact delays.
 */
package com.cyvelix.bubblegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1 to 4: start-up, the intro story, the daily prize and quitting, played from the activity. */
@RunWith(RobolectricTestRunner.class)
public class StartUpJobsTest {
	/**
	 * A fresh Play for each test; its controller and view stay null until start() is called, so
	 * screen, tap and back need start() first.
	 */
	private final Play device = new Play();

	public static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("bubble_game", Context.MODE_PRIVATE);
	}

	/** The program's own clock moved by whole calendar days. */
	public static long daysAgo(int days) {
		// Calendar.add on DAY_OF_YEAR rolls over month and year ends, so days = 1 gives the same
		// clock time on the previous calendar day.
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		calendar.add(Calendar.DAY_OF_YEAR, -days);
		return calendar.getTimeInMillis();
	}

	/** Plays until the screen shows the text; fails after the given seconds. */
	public static String waitFor(Play device, String text, float seconds) {
		// The screen is checked before each step, so a text already shown returns at once; seconds
		// = 6 allows at most 24 checks.
		for (float t = 0; t < seconds; t += 0.25f) {
			String screen = device.screen();
			if (screen.contains(text)) {
				return screen;
			}
			device.play(0.25f);
		}
		// fail throws an AssertionError, so the null return below is never reached.
		fail("not on screen after " + seconds + " s: " + text + "\n" + device.screen());
		return null;
	}

	/** A second-day start after a first run: as a first run leaves the prefs, last played yesterday. */
	static void presetReturningPlayer(SharedPreferences.Editor editor) {
		// commit writes synchronously, so the keys are stored before device.start() reads them;
		// callers may chain extra puts onto the editor first, as the streak test does.
		editor.putBoolean("old_consumer", true).putBoolean("auto_strory", false).putInt("energy", 12)
				.putInt("extend_full_energy", 12).putLong("last_time", daysAgo(1)).commit();
	}

	@Test
	public void firstRunShowsLogosLoadingAndTheWholeStoryThenTheMap_andEnterMenuQuits() {
		device.start();
		waitFor(device, "logo_mm.jpg", 2);
		waitFor(device, "logo_cyvelix.png", 6);
		waitFor(device, "MainMenuLoadingScene", 6);
		assertTrue(waitFor(device, "StoryScene", 6).contains("story1.jpg"));
		assertTrue(BubbleApplication.getInstance().getMusicLoader().getMusic("bg_ocean.ogg").c());
		SharedPreferences prefs = prefs();
		assertTrue(prefs.getBoolean("old_consumer", false));
		assertEquals(12, prefs.getInt("energy", 0));
		assertEquals(12, prefs.getInt("extend_full_energy", 0));
		assertEquals(0, prefs.getInt("gold", -1));
		assertEquals(0, prefs.getInt("money", -1));
		assertTrue(prefs.getBoolean("need_activate", false));
		assertTrue(prefs.getBoolean("in_game", false));
		assertTrue(prefs.getLong("last_time", 0) > 0);
		assertTrue(prefs.getBoolean("auto_strory", true));

		// The story advances on its own, so the later pages need much longer waits than the logos.
		waitFor(device, "story2.jpg", 40);
		waitFor(device, "story3.jpg", 20);
		String map = waitFor(device, "BubbleMapScene", 20);
		assertFalse(prefs.getBoolean("auto_strory", true));
		assertTrue(map.contains("unlock_level.png"));
		device.play(1);
		assertFalse("no prize on the first day", device.screen().contains("PrizeDialog"));

		device.back();
		// Back on the map opens a menu; this tap at camera coordinates quits, which clears in_game
		// and stores play_game_time.
		device.tap(384, 910);
		assertTrue(device.controller.get().isFinishing());
		assertFalse(prefs.getBoolean("in_game", true));
		assertTrue(prefs.getLong("play_game_time", 0) > 0);
	}

	@Test
	public void backOnTheLoadingScreenQuits() {
		device.start();
		waitFor(device, "MainMenuLoadingScene", 8);
		device.back();
		assertTrue(device.controller.get().isFinishing());
		assertFalse(prefs().getBoolean("in_game", true));
	}

	@Test
	public void backSkipsTheStoryToTheMap() {
		device.start();
		waitFor(device, "story1.jpg", 10);
		device.back();
		waitFor(device, "BubbleMapScene", 3);
		assertFalse(prefs().getBoolean("auto_strory", true));
		assertFalse(BubbleApplication.getInstance().getMusicLoader().getMusic("bg_ocean.ogg").c());
	}

	@Test
	public void nextDayStartShowsTheMapWithThePrizeDialog() {
		presetReturningPlayer(prefs().edit());
		device.start();
		waitFor(device, "logo_cyvelix.png", 6);
		waitFor(device, "MainMenuLoadingScene", 6);
		String screen = waitFor(device, "PrizeDialog", 6);
		assertTrue(screen.contains("BubbleMapScene"));
		assertFalse(screen.contains("StoryScene"));
		assertTrue(screen.contains("gold_icon.png"));
		// The preset has no continuous_days, so this first prize day starts the streak at 1 and
		// pays 300 gold.
		assertEquals(300, prefs().getInt("gold", 0));
		assertEquals(1, prefs().getInt("continuous_days", 0));
		assertTrue(prefs().getLong("prize_time", 0) > daysAgo(1));

		device.tap(384, 640);
		assertFalse(device.screen().contains("PrizeDialog"));
		device.back();
		assertTrue("Back on the map opens the settings", device.screen().contains("SettingPanel"));
	}

	/** The streak rule of BubbleApplication.checkDailyPrize and BubblePrizeUtil, one launch each. */
	@Test
	public void prizeStreakKeptOnTheNextDayResetAfterAGapAndNothingTheSameDay() {
		BubbleApplication app = BubbleApplication.getInstance();
		SharedPreferences prefs = prefs();
		// A last play yesterday plus a streak of 2 moves both counters to 3; the prize is still
		// 300 gold.
		presetReturningPlayer(prefs.edit().putInt("continuous_days", 2).putInt("prize_level", 2));
		app.checkDailyPrize();
		assertEquals(3, prefs.getInt("continuous_days", 0));
		assertEquals(3, prefs.getInt("prize_level", 0));
		assertEquals(300, prefs.getInt("gold", 0));

		// A second call on the same day changes neither the gold nor the streak.
		app.checkDailyPrize();
		assertEquals("same day: nothing", 300, prefs.getInt("gold", 0));
		assertEquals(3, prefs.getInt("continuous_days", 0));

		// A two-day gap resets the streak and prize level to 0 but still pays 300 (300 + 300 =
		// 600), and last_time moves to today.
		prefs.edit().putInt("continuous_days", 3).putInt("prize_level", 3).putLong("last_time", daysAgo(2))
				.putLong("prize_time", daysAgo(2)).commit();
		app.checkDailyPrize();
		assertEquals(0, prefs.getInt("continuous_days", -1));
		assertEquals(0, prefs.getInt("prize_level", -1));
		assertEquals(600, prefs.getInt("gold", 0));
		assertTrue(prefs.getLong("last_time", 0) > daysAgo(1));
	}
}
