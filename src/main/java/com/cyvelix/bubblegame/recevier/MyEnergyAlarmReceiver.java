package com.cyvelix.bubblegame.recevier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyvelix.bubblegame.EnergyAndNotificationUtil;

import org.anddev.andengine.ext.AndLog;

public class MyEnergyAlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		AndLog.debug("MyEnergyAlarRecevier", "recevie and the action is " + intent.getAction());
		// Only the energy alarm action adds energy and may notify. Any other action delivered
		// here is logged above and ignored.
		if (intent.getAction().equals(EnergyAndNotificationUtil.ENERGY_ALARM_ACTION)) {
			AndLog.debug("MyEnergyAlarRecevier", "show energy notification");
			EnergyAndNotificationUtil.onEnergyAlarm(context);
		}
	}

}
