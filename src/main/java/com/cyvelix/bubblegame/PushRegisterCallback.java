package com.cyvelix.bubblegame;

import com.tencent.android.tpush.XGIOperateCallback;

import org.anddev.andengine.ext.AndLog;

class PushRegisterCallback implements com.tencent.android.tpush.XGIOperateCallback
{
	final BubbleGameActivity activity;

	PushRegisterCallback(BubbleGameActivity bubbleGameActivity)
	{
		this.activity = bubbleGameActivity;
	}

	@Override
	public void onFail(Object data, int errCode, String msg)
	{
		// Both outcomes are only logged, and only when AndLog.enabled is set. A failed registration
		// changes nothing else.
		if (AndLog.enabled)
		{
			AndLog.debug("BubbleGameActivity", "注册失败");
		}
	}

	@Override
	public void onSuccess(Object data, int flag)
	{
		if (AndLog.enabled)
		{
			AndLog.debug("BubbleGameActivity", "register push sucess. token:" + data);
		}
	}
}
