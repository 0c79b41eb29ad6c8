/*
 * Pause panel click handler that delegates straight to toggleSound on its panel, playing no tap
 * sound itself.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.ext.widget.AndButton3;

class PausePanelQuitListener extends AndButton3.OnClickListener
{
	PausePanelQuitListener(BubblePausePanel parent)
	{
		this.panel = parent;
	}

	@Override
	public void onClick(AndButton3 pAndButton)
	{
		// The sound button toggles the sound.
		panel.toggleSound();
	}

	final BubblePausePanel panel;
}
