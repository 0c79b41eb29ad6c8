package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.ext.widget.AndButton3;

class PausePanelQuitListener extends AndButton3.OnClickListener
{
	PausePanelQuitListener(BubblePausePanel parent)
	{
		this.panel = parent;
	}

	@Override
	public void a(AndButton3 pAndButton)
	{
		// Same pattern as resume: a static helper with the panel passed explicitly.
		BubblePausePanel.quitGame(panel);
	}

	final BubblePausePanel panel;
}
