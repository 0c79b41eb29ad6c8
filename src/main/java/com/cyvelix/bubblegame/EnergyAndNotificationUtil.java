/*
 * Keeps the energy value in BubbleApplication preferences and runs two repeating alarms that can
 * post a notification. addEnergy caps energy at getExtendFullEnergy, and consumeEnergy floors it
 * at 0. scheduleEnergyAlarm and schedulePlayGameAlarm register broadcasts with the action strings
 * below. The handlers onEnergyAlarm and onPlayGameAlarm take a Context for building the
 * notification, and both post under notification id 10 only when the in_game preference is false.
 * Each handler stores timestamps in preferences to space out its notifications.
 */
package com.cyvelix.bubblegame;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.anddev.andengine.ext.AndLog;

public class EnergyAndNotificationUtil{
	/**
	 * Computed when the class initialises, so BubbleApplication.getInstance() must already return
	 * the running application the first time this class is used.
	 */
	public static final String PACKAGE_NAME = BubbleApplication.getInstance().getPackageName();
	public static final String ENERGY_ALARM_ACTION = PACKAGE_NAME + ".energy_action";
	public static final String PLAY_GAME_ALARM_ACTION = PACKAGE_NAME + ".play_game_action";
	
	/** The services of the running application, fetched on each use, so a new application instance is served by its own. */
	private static AlarmManager alarmManager() {
		return (AlarmManager) BubbleApplication.getInstance().getSystemService(Context.ALARM_SERVICE);
	}

	private static NotificationManager notificationManager() {
		return (NotificationManager) BubbleApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
	}
	
	public static int getEnergy(){
		return BubbleApplication.getInstance().getIntPref("energy");
	}

	public static void addEnergy(int pDelta){
		int energy = getEnergy() + pDelta;
		// Only the upper bound is applied: with a full value of 30, energy 29 plus 5 stores 30.
		if(energy > BubbleApplication.getInstance().getExtendFullEnergy()){
			energy = BubbleApplication.getInstance().getExtendFullEnergy();
		}
		BubbleApplication.getInstance().setEnergy(energy);
		AndLog.debug("EnergyAndNotificationUtil", "当前活力值 ：" + getEnergy());
	}

	/**
	 * Fills the energy up to the given full value.
	 */
	public static void updateFullEnergy(int pFullEnergy) {
		BubbleApplication.getInstance().setEnergy(pFullEnergy);
		AndLog.debug("EnergyAndNotificationUtil", "当前活力值 ：" + getEnergy());
	}

	public static void scheduleEnergyAlarm(long pStartTime) {
		// FLAG_CANCEL_CURRENT cancels any existing PendingIntent for request code 10 and this
		// action before making a new one. The repeat interval comes from getEnergyInterval.
		final PendingIntent pendingIntent = PendingIntent.getBroadcast(BubbleApplication.getInstance(), 10, new Intent(ENERGY_ALARM_ACTION), PendingIntent.FLAG_CANCEL_CURRENT);
		alarmManager().setRepeating(AlarmManager.RTC_WAKEUP, pStartTime, BubbleApplication.getInstance().getEnergyInterval(), pendingIntent);
	}
	
	public static void onEnergyAlarm(Context pContext){
		// receiver_count counts alarm deliveries, and here it is only read back for the log.
		BubbleApplication.getInstance().putInt("receiver_count", BubbleApplication.getInstance().getIntPref("receiver_count") + 1);

		if(AndLog.enabled){AndLog.debug("EnergyAndNotificationUtil", "receiveEnergyAlarm ... count is " + BubbleApplication.getInstance().getIntPref("receiver_count"));}
		
		EnergyAndNotificationUtil.addEnergy(1);
		final int currentEnergy = EnergyAndNotificationUtil.getEnergy();
		final boolean isInGame = BubbleApplication.getInstance().getBoolPref("in_game");
		final long currentTime = System.currentTimeMillis();
		// energy_last_time is stored on every delivery, before the notification conditions are
		// tested.
		BubbleApplication.getInstance().putLong("energy_last_time", currentTime);
		final long lastNotificationTime = BubbleApplication.getInstance().getLongPref("energy_notification_tiem");
		// The gap is 0 when the last notification fell on the same calendar day, which blocks
		// another one that day. A stored time in the future gives -1, which passes the test.
		final int gapDays = DateUtil.daysBetween(currentTime, lastNotificationTime);
		if(AndLog.enabled){AndLog.debug("EnergyAndNotificationUtil", "receive energy alarm ... is in game is " + isInGame + ", day count is " + gapDays + ", current energy is " + currentEnergy); }

		// All four must hold: not in game, energy exactly at the extended full value, a different
		// day from the last notification, and an active hour.
		if(!isInGame && currentEnergy == BubbleApplication.getInstance().getExtendFullEnergy() && gapDays != 0 && isActiveHour(currentTime)) {
			// The time is stored before notifying, so later deliveries the same day see a gap of
			// 0.
			BubbleApplication.getInstance().putLong("energy_notification_tiem", currentTime);

			Intent intent = new Intent(pContext, BubbleGameActivity.class);
			PendingIntent pendingIntent = PendingIntent.getActivity(BubbleApplication.getInstance(), 10, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			// Both handlers post under id 10, so either notification replaces the other one if it
			// is still showing.
			notificationManager().notify(10, new Notification.Builder(pContext).setSmallIcon(R.drawable.icon).setTicker(pContext.getString(R.string.app_name)).setAutoCancel(true)
					.setContentTitle(pContext.getString(R.string.app_name)).setContentText(pContext.getString(R.string.notification_text_2)).setContentIntent(pendingIntent).build());
			AndLog.debug("EnergyAndNotificationUtil", "show notification");
		}
	}
	
	public static void schedulePlayGameAlarm(long pStartTime) {
		final PendingIntent pendingIntent = PendingIntent.getBroadcast(BubbleApplication.getInstance(), 11, new Intent(PLAY_GAME_ALARM_ACTION), PendingIntent.FLAG_UPDATE_CURRENT);
		// Repeats every three days with request code 11 and FLAG_UPDATE_CURRENT. The start time is
		// stored as play_game_time for the elapsed-time test in onPlayGameAlarm.
		alarmManager().setRepeating(AlarmManager.RTC_WAKEUP, pStartTime, 3 * AlarmManager.INTERVAL_DAY, pendingIntent);
		
		BubbleApplication.getInstance().putLong("play_game_time", pStartTime);
	}
	
	public static void onPlayGameAlarm(Context pContext){
		final long currentTime = System.currentTimeMillis();
		final long lastPlayGameTime = BubbleApplication.getInstance().getLongPref("play_game_time");
		
		// At least three days must have passed since play_game_time. A delivery 2.9 days after it
		// does nothing and keeps the stored time.
		if( currentTime - lastPlayGameTime >= 3 * AlarmManager.INTERVAL_DAY ){
			final boolean isInGame = BubbleApplication.getInstance().getBoolPref("in_game");
			AndLog.debug("EnergyAndNotificationUtil", "receive play game alarm ... in game is " + isInGame);
			// play_game_time is reset even while in game, so a new three-day wait starts and no
			// notification is posted for this one.
			BubbleApplication.getInstance().putLong("play_game_time", System.currentTimeMillis());
			if(!isInGame) {
				AndLog.debug("EnergyAndNotificationUtil", "receive play game alarm ... in game 2 is " + isInGame);
				
				Intent intent = new Intent(pContext, BubbleGameActivity.class);
				PendingIntent pendingIntent = PendingIntent.getActivity(BubbleApplication.getInstance(), 11, intent, PendingIntent.FLAG_UPDATE_CURRENT);
				notificationManager().notify(10, new Notification.Builder(pContext).setSmallIcon(R.drawable.icon).setTicker(pContext.getString(R.string.app_name)).setAutoCancel(true)
						.setContentTitle(pContext.getString(R.string.app_name)).setContentText(pContext.getString(R.string.notification_text_1)).setContentIntent(pendingIntent).build());
			}
		}
	}
	
	public static boolean hasEnoughEnergy(final int level){
		// A level needs energy at least equal to getLevelEnergyCost(level).
		return EnergyAndNotificationUtil.getEnergy() >= BubbleApplication.getInstance().getLevelEnergyCost(level);
	}
	
	public static void consumeEnergy(int pDelta){
		int energy = getEnergy() - pDelta;
		// Floors at 0: energy 3 minus 5 stores 0.
		if(energy <= 0){
			energy = 0;
		}
		BubbleApplication.getInstance().setEnergy(energy);
		AndLog.debug("EnergyAndNotificationUtil", "当前活力值 ：" + getEnergy());
	}
	
	private static boolean isActiveHour(long pTimeMills){
		int hour = DateUtil.getHour(pTimeMills);
		// From 8 inclusive to 22 exclusive, so 21:59 counts and 22:00 does not.
		return hour>=8 && hour<22 ;
	}
}
