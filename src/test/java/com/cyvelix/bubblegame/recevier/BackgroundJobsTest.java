package com.cyvelix.bubblegame.recevier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGameActivity;
import com.cyvelix.bubblegame.EnergyAndNotificationUtil;
import com.cyvelix.bubblegame.Play;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.bubblescene.LevelPlayJobsTest;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.TimeZone;

import org.anddev.andengine.ext.AndLog;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;

/** Jobs 39 to 41: energy over time, the come-back reminder, push registration; alarms go out as Android delivers them. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

	static final long MINUTE = 60 * 1000L;

	final Application app = RuntimeEnvironment.getApplication();
	final SharedPreferences prefs = app.getSharedPreferences("bubble_game", Context.MODE_PRIVATE);
	final TimeZone zone = TimeZone.getDefault();
	final LevelPlayJobsTest level = new LevelPlayJobsTest();
	final Play device = level.device;

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	/** The player leaves the game as the settings' bottom button does (job 4; the runner plays that button). */
	void leave() {
		BubbleApplication.getInstance().exitGame();
		device.play(0.1f);
		assertEquals(false, prefs.getBoolean("in_game", true));
	}

	ScheduledAlarm alarm(String action) {
		for (ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
			if (action.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
				return alarm;
			}
		}
		throw new AssertionError("no alarm for " + action);
	}

	/** The alarm goes off: its broadcast reaches the receiver of the manifest once the main looper runs. */
	void deliver(ScheduledAlarm alarm) throws Exception {
		alarm.operation.send();
		device.play(0.1f);
	}

	List<Notification> notifications() {
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	/** The device's zone is set so that the local hour is the given one. */
	static void localHour(int hour) {
		int offset = Math.floorMod(hour - ZonedDateTime.now(ZoneOffset.UTC).getHour() + 12, 24) - 12;
		TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)));
	}

	/** Job 39, and the rule: each interval's alarm adds one energy, up to the full energy. */
	@Test
	public void energyComesBackOnePerIntervalUpToFull() throws Exception {
		long now = System.currentTimeMillis();
		prefs.edit().putBoolean("old_consumer", true).putLong("last_time", now).putInt("energy", 10).putInt("extend_full_energy", 12)
				.putLong("energy_last_time", now - 25 * MINUTE).commit();
		level.start();
		assertTrue(device.screen().contains("tiles 2,1,0,2,3"));

		ScheduledAlarm alarm = alarm(EnergyAndNotificationUtil.ENERGY_ALARM_ACTION);
		assertTrue(alarm.triggerAtTime <= System.currentTimeMillis());
		assertEquals(20 * MINUTE, alarm.interval);
		deliver(alarm);
		assertEquals(11, prefs.getInt("energy", 0));
		assertEquals(1, prefs.getInt("receiver_count", 0));
		assertTrue(prefs.getLong("energy_last_time", 0) >= now);
		assertTrue(device.screen().contains("tiles 2,2,0,2,3"));
		deliver(alarm);
		deliver(alarm);
		assertEquals(12, prefs.getInt("energy", 0));
		assertEquals(3, prefs.getInt("receiver_count", 0));
		assertTrue("no notification while in the game", notifications().isEmpty());
	}

	/** Job 39's notification: out of the game with full energy, once a day, from 8 to 21 h; it opens the game. */
	@Test
	public void energyFullNotificationOnceADayInDaytime() throws Exception {
		level.start();
		ScheduledAlarm alarm = alarm(EnergyAndNotificationUtil.ENERGY_ALARM_ACTION);
		assertEquals(20 * MINUTE, alarm.interval);
		assertTrue(alarm.triggerAtTime > System.currentTimeMillis() + 19 * MINUTE);
		leave();

		localHour(3);
		deliver(alarm);
		assertTrue("none at night", notifications().isEmpty());
		localHour(22);
		deliver(alarm);
		assertTrue("none from 22 h", notifications().isEmpty());
		localHour(8);
		deliver(alarm);
		assertEquals(1, notifications().size());
		Notification notification = notifications().get(0);
		assertEquals(app.getString(R.string.notification_text_2), shadowOf(notification).getContentText());
		assertEquals(BubbleGameActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
		assertTrue(prefs.getLong("energy_notification_tiem", 0) > 0);

		((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
		localHour(12);
		deliver(alarm);
		assertTrue("once a day", notifications().isEmpty());
		assertEquals(12, prefs.getInt("energy", 0));
	}

	/** Job 40: leaving arms a reminder every three days; it tells the player to come back once three days have passed. */
	@Test
	public void comeBackReminderAfterThreeDays() throws Exception {
		level.start();
		leave();
		ScheduledAlarm alarm = alarm(EnergyAndNotificationUtil.PLAY_GAME_ALARM_ACTION);
		assertEquals(3 * AlarmManager.INTERVAL_DAY, alarm.interval);
		assertEquals(alarm.triggerAtTime, prefs.getLong("play_game_time", 0));

		deliver(alarm);
		assertTrue("not before three days", notifications().isEmpty());

		// Three days pass: the device clock cannot move for the game, so the stored start moves back.
		long start = System.currentTimeMillis() - 3 * AlarmManager.INTERVAL_DAY;
		prefs.edit().putLong("play_game_time", start).commit();
		deliver(alarm);
		assertEquals(1, notifications().size());
		assertEquals(app.getString(R.string.notification_text_1), shadowOf(notifications().get(0)).getContentText());
		assertTrue(prefs.getLong("play_game_time", 0) > start + AlarmManager.INTERVAL_DAY);
	}

	/** Job 41: the start registers the device for push, and the push service's answer reaches the game's callback. */
	@Test
	public void startRegistersForPush() {
		AndLog.enabled = true;
		AndLog.minPriority = Log.DEBUG;
		level.start();
		boolean registered = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BubbleGameActivity")) {
			registered |= item.msg.startsWith("register push sucess. token:");
		}
		assertTrue(registered);
	}
}
