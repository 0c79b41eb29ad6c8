package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.ext.TouchState;

class ButtonTouchStateListener implements org.anddev.andengine.ext.y
{
	ButtonTouchStateListener(BubbleButton parent)
	{
		this.button = parent;
	}

	@Override
	public void a(TouchState state)
	{
		// selected mirrors state.a() exactly, and visibility is refreshed after every change.
		if (state.a())
		{
			button.selected = true;
		}
		else
		{
			button.selected = false;
		}
		button.updateSpriteVisibility();
	}

	final BubbleButton button;
}
