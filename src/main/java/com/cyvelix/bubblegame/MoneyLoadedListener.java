package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.billing.Billing;

import org.anddev.andengine.ext.AndLog;

class MoneyLoadedListener implements Billing.GetCurrentMoneyFinishedListener
{
	final BubbleGameActivity activity;

	MoneyLoadedListener(BubbleGameActivity bubbleGameActivity)
	{
		this.activity = bubbleGameActivity;
	}

	@Override
	public void onGetCurrentMoneyFinished(int money)
	{
		// 记录金币数
		AndLog
				.debug("BubbleGameActivity",
						"on resume .... get money successed, money is " + money);
		// The reported amount replaces the application's stored money. The log above runs even
		// when AndLog.enabled is off.
		BubbleApplication.getInstance().setMoney(money);
	}
}
