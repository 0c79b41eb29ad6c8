/*
 * Runnable posted by MogoAd.show through the application handler. It logs when AndLog is enabled
 * and makes the ad layout VISIBLE.
 */
package com.cyvelix.bubblegame.advertisement;

import android.view.View;

import org.anddev.andengine.ext.AndLog;

class ShowAdTask implements Runnable
{
	final MogoAd ad;

	ShowAdTask(MogoAd mogoAd)
	{
		this.ad = mogoAd;
	}

	@Override
	public void run()
	{
		if (AndLog.enabled)
		{
			AndLog.debug("MogoAd", "ad request show");
		}
		
		ad.layout.setVisibility(View.VISIBLE);
	}
}
