/*
 * Click handler that posts its fixed text through the given WeiboPoster, using a result callback
 * from the panel's createWeiboCallback that carries the awardEnergy flag. Each click starts a new
 * share.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.weibo.WeiboPoster;

import org.anddev.andengine.ext.widget.AndButton3;

class WeiboShareClickListener extends AndButton3.OnClickListener {
	final LevelPassedPanel panel;
	private final WeiboPoster weibo;
	private final String text;
	private final boolean awardEnergy;

	WeiboShareClickListener(LevelPassedPanel panel, WeiboPoster weibo, String text, boolean awardEnergy) {
		this.panel = panel;
		this.weibo = weibo;
		this.text = text;
		this.awardEnergy = awardEnergy;
	}

	@Override
	public void onClick(AndButton3 btn) {
		weibo.share(text, panel.createWeiboCallback(awardEnergy));
	}
}
