package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.ext.TouchState;
import org.anddev.andengine.ext.TouchStateListener;

class ButtonTouchStateListener implements TouchStateListener
{
	ButtonTouchStateListener(BubbleButton parent)
	{
		this.button = parent;
	}

	@Override
	public void onStateChanged(TouchState state)
	{
		// selected mirrors state.isPressed() exactly, and visibility is refreshed after every change.
		if (state.isPressed())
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
