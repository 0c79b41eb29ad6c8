package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.ui.OnFinishListener;

class PauseDialogResumeListener implements OnFinishListener
{
	final BubbleGame.GamePauseDialog dialog;

	PauseDialogResumeListener(BubbleGame.GamePauseDialog gamePauseDialog)
	{
		this.dialog = gamePauseDialog;
	}

	@Override
	public void onFinish()
	{
		// The game quits the level before the dialog is closed.
		dialog.game.quitFromPause();
		dialog.close();
	}
}
