/*
 * Pause panel click handler that delegates straight to toggleMusic on its panel, playing no tap
 * sound itself.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.ext.widget.AndButton3;

class PausePanelResumeListener extends AndButton3.OnClickListener
{
	PausePanelResumeListener(BubblePausePanel parent)
	{
		this.panel = parent;
	}

	@Override
	public void onClick(AndButton3 pAndButton)
	{
		// The music button toggles the music.
		panel.toggleMusic();
	}

	final BubblePausePanel panel;
}
