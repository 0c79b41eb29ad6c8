package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.weibo.WeiboPoster;

import org.anddev.andengine.ext.widget.AndButton3;

class AcornsShareClickListener extends AndButton3.OnClickListener
{
	AcornsShareClickListener(AcornsPanel parent, WeiboPoster weibo)
	{
		this.panel = parent;
		this.weibo = weibo;
	}

	@Override
	public void onClick(AndButton3 pAndButton)
	{
		// Follows the game's own account; the panel's weibo callback gets the result.
		weibo.follow(panel.weiboCallback);
	}

	final AcornsPanel panel;
	private final WeiboPoster weibo;
}
