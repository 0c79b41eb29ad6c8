/*
 * Drives the game through a Play device under Robolectric: each test starts it with the
 * preferences of a returning player and waits until the map is on screen. It then taps the
 * settings panel at fixed screen coordinates and checks the stored preferences, the menu music,
 * the screen text and the intents the activity starts. The screen is read as text and searched for
 * scene, image and button names. The panel is reached with Back or the title's settings button and
 * left with the close button, whose bounds are parsed from that text. Each test gets a fresh
 * device, since JUnit builds a new instance per test.
 */
package com.cyvelix.bubblegame.ui;

import static com.cyvelix.bubblegame.StartUpJobsTest.daysAgo;
import static com.cyvelix.bubblegame.StartUpJobsTest.prefs;
import static com.cyvelix.bubblegame.StartUpJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.Play;
import com.cyvelix.bubblegame.R;

import org.anddev.andengine.audio.music.Music;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 17 to 20: the settings panel over the map, from Back or the title's settings button. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
	private final Play device = new Play();

	/** A returning player on the day of the last start: the map opens, no story and no prize. */
	@Before
	public void startAtTheMap() {
		// commit() writes these at once, so they are stored before device.start() reads them at
		// startup; energy is set equal to extend_full_energy.
		prefs().edit().putBoolean("old_consumer", true).putBoolean("auto_strory", false).putInt("energy", 12)
				.putInt("extend_full_energy", 12).putLong("last_time", System.currentTimeMillis()).commit();
		device.start();
		waitFor(device, "BubbleMapScene", 12);
		device.play(1);
	}

	/**
	 * Back over the map opens the panel; the tests search the screen text that waitFor returns for
	 * the panel's images and buttons.
	 */
	private String openSettingsWithBack() {
		device.back();
		return waitFor(device, "SettingPanel", 1);
	}

	/** Taps the middle of the close button where the screen shows it. */
	private void close() {
		// The screen lists the button as "CloseButton (x1,y1)-(x2,y2)" and the tap goes to its
		// midpoint with integer division, so bounds (600,200)-(681,280) give a tap at (640,240).
		Matcher bounds = Pattern.compile("CloseButton \\((\\d+),(\\d+)\\)-\\((\\d+),(\\d+)\\)").matcher(device.screen());
		// Fails the test at once if the panel shows no close button, rather than tapping at a
		// wrong point.
		assertTrue(bounds.find());
		device.tap((Integer.parseInt(bounds.group(1)) + Integer.parseInt(bounds.group(3))) / 2,
				(Integer.parseInt(bounds.group(2)) + Integer.parseInt(bounds.group(4))) / 2);
	}

	private Intent nextStarted() {
		// Robolectric removes each intent it returns from its queue, so successive calls give the
		// intents in the order the taps started them.
		return shadowOf(device.controller.get()).getNextStartedActivity();
	}

	@Test
	public void musicAndSoundToggle_aboutOpensLinksAndMail_storyReplaysToTheMap() {
		// The menu music's c() is asserted true before the panel opens and is then followed
		// through each music toggle and the story replay.
		Music menuMusic = BubbleApplication.getInstance().getMusicLoader().getMusic("bg_menu_music.ogg");
		assertTrue(menuMusic.c());
		String panel = openSettingsWithBack();
		assertTrue(panel.contains("music_on.png") && panel.contains("sound_on.png"));

		// (384,370) is the music toggle and (384,460) the sound toggle; reading with a default of
		// true means these assertions pass only if the keys were written as false.
		device.tap(384, 370);
		assertFalse(prefs().getBoolean("music_on", true));
		assertFalse(menuMusic.c());
		device.tap(384, 460);
		assertFalse(prefs().getBoolean("sound_on", true));
		panel = device.screen();
		assertTrue(panel.contains("music_off.png") && panel.contains("sound_off.png"));
		// A second tap on the music toggle turns it back on, stores true and brings back the on
		// image.
		device.tap(384, 370);
		assertTrue(prefs().getBoolean("music_on", false));
		assertTrue("menu music restarts", menuMusic.c());
		assertTrue(device.screen().contains("music_on.png"));

		close();
		assertFalse(device.screen().contains("SettingPanel"));
		// (716,50) is where the title's settings button is tapped, the second way into the panel.
		device.tap(716, 50);
		assertTrue("the title's settings button", device.screen().contains("SettingPanel"));

		// (384,730) opens the about dialog, which must show the about_version string followed by
		// 1.0, in quotes.
		device.tap(384, 730);
		String about = device.screen();
		String version = BubbleApplication.getInstance().getString(R.string.about_version) + "1.0";
		assertTrue(about.contains("AboutDialog") && about.contains('"' + version + '"'));
		// The three buttons along y 784 sit at x 248, 373 and 498: the first two open web pages
		// with ACTION_VIEW and the third a mailto address with ACTION_SENDTO.
		device.tap(248, 784);
		Intent page = nextStarted();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertTrue(page.getDataString().startsWith("http://m.weibo.cn/"));
		device.tap(373, 784);
		assertTrue(nextStarted().getDataString().startsWith("http://ti.3g.qq.com/"));
		device.tap(498, 784);
		Intent mail = nextStarted();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getData().getScheme());
		// From here Robolectric resolves each started intent against the installed activities and,
		// when none matches, startActivity throws ActivityNotFoundException; the next two taps
		// check that the about dialog stays open through that.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		device.tap(248, 784);
		device.tap(498, 784);
		assertTrue("with no app for the page or the mail, nothing opens and the game goes on", device.screen().contains("AboutDialog"));
		device.tap(656, 311);
		assertFalse(device.screen().contains("AboutDialog"));

		// (384,550) replays the story: its first image shows and the menu music's c() turns false,
		// then Back skips it through the loading scene to the map without the panel.
		device.tap(384, 550);
		waitFor(device, "story1.jpg", 2);
		assertFalse(menuMusic.c());
		device.back();
		waitFor(device, "BubbleLoadingScene", 2);
		String map = waitFor(device, "BubbleMapScene", 10);
		assertFalse(map.contains("SettingPanel"));
		// Replaying the story from settings leaves auto_strory false.
		assertFalse(prefs().getBoolean("auto_strory", true));
	}

	@Test
	public void feedbackGives300GoldThenIsOfferedAgainOnlyAfterThirtyDays() {
		// The feedback button at (384,820) opens a list dialog, and play(0.1f) runs the
		// main-looper tasks that show it.
		openSettingsWithBack();
		device.tap(384, 820);
		device.play(0.1f);
		AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(list.isShowing());
		ListView items = list.findViewById(R.id.list);
		// The last item leads to a text input; confirming it with no text gives the
		// other_feedback_empty toast and leaves both gold and feedback_time unset.
		items.performItemClick(null, items.getCount() - 1, 0);
		device.play(0.1f);
		AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
		input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		device.play(0.1f);
		assertEquals("empty text", BubbleApplication.getInstance().getString(R.string.other_feedback_empty),
				ShadowToast.getTextOfLatestToast());
		assertEquals(0, prefs().getInt("gold", 0));
		assertEquals(0, prefs().getLong("feedback_time", 0));

		// The same list dialog object shows again; its first item closes it, adds 300 gold, stores
		// feedback_time as now and shows the feedback_money toast formatted with 300.
		device.tap(384, 820);
		device.play(0.1f);
		assertTrue(list.isShowing());
		items.performItemClick(null, 0, 0);
		device.play(0.1f);
		assertFalse(list.isShowing());
		assertEquals(300, prefs().getInt("gold", 0));
		assertTrue(prefs().getLong("feedback_time", 0) > daysAgo(1));
		assertEquals(BubbleApplication.getInstance().getString(R.string.feedback_money, 300), ShadowToast.getTextOfLatestToast());

		// Each close and reopen makes the panel check feedback_time again: within 30 days, the
		// 30th included, FeedbackBtnText stays hidden, and at 31 days it shows again.
		close();
		assertFalse(openSettingsWithBack().contains("FeedbackBtnText"));
		prefs().edit().putLong("feedback_time", daysAgo(30)).commit();
		close();
		assertFalse("30 days: not yet", openSettingsWithBack().contains("FeedbackBtnText"));
		prefs().edit().putLong("feedback_time", daysAgo(31)).commit();
		close();
		assertTrue(openSettingsWithBack().contains("FeedbackBtnText"));
	}
}
