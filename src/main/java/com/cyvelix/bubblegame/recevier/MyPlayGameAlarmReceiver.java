/*
 * Receives broadcasts and, only when the action is the play-game alarm action, hands the context
 * to the shared energy and notification helper; any other action is only logged.
 */
package com.cyvelix.bubblegame.recevier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyvelix.bubblegame.EnergyAndNotificationUtil;

import org.anddev.andengine.ext.AndLog;

public class MyPlayGameAlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		AndLog.debug("MyPlayGameAlarmRecevier", "receive broadcast, the action is " + intent.getAction());
		if (intent.getAction().equals(EnergyAndNotificationUtil.PLAY_GAME_ALARM_ACTION)) {
			EnergyAndNotificationUtil.onPlayGameAlarm(context);
		}

	}

}
