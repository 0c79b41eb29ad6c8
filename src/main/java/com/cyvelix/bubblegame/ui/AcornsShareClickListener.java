package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.weibo.WeiboPoster;

import org.anddev.andengine.ext.widget.AndButton3;

class AcornsShareClickListener extends AndButton3.OnClickListener
{
	AcornsShareClickListener(AcornsPanel parent, WeiboPoster share)
	{
		this.panel = parent;
		this.share = share;
	}

	@Override
	public void a(AndButton3 pAndButton)
	{
		// Posts the panel's share content as it is at click time, not at construction.
		share.follow(panel.weiboShare);
	}

	final AcornsPanel panel;
	private final WeiboPoster share;
}
