/*
 * Runnable, posted by MogoAd.hide, that sets the ad layout to INVISIBLE.
 */
package com.cyvelix.bubblegame.advertisement;

import android.view.View;

class HideAdTask implements Runnable
{
	final MogoAd ad;

	HideAdTask(MogoAd mogoAd)
	{
		this.ad = mogoAd;
	}

	@Override
	public void run()
	{
		ad.layout.setVisibility(View.INVISIBLE);
	}
}
