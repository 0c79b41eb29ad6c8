package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.ext.widget.AndButton3;

class PausePanelResumeListener extends AndButton3.OnClickListener
{
	PausePanelResumeListener(BubblePausePanel parent)
	{
		this.panel = parent;
	}

	@Override
	public void a(AndButton3 pAndButton)
	{
		// Delegates to a static helper taking the panel, with no tap sound here.
		BubblePausePanel.resumeGame(panel);
	}

	final BubblePausePanel panel;
}
