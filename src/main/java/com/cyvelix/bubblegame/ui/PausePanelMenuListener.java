/*
 * Pause panel click handler: plays tap.ogg first, then calls exitGame on the application
 * singleton, so the sound is requested before leaving.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.widget.AndButton3;

class PausePanelMenuListener extends AndButton3.OnClickListener
{
	PausePanelMenuListener(BubblePausePanel parent)
	{
		this.panel = parent;
	}

	@Override
	public void onClick(AndButton3 pAndButton)
	{
		BubbleApplication.playSound("tap.ogg");
		BubbleApplication.getInstance().exitGame();
	}

	final BubblePausePanel panel;
}
