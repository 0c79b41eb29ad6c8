package com.cyvelix.bubblegame;

class PauseDialogContinueListener implements org.anddev.andengine.ext.s
{
	final BubbleGame.GamePauseDialog dialog;

	PauseDialogContinueListener(BubbleGame.GamePauseDialog gamePauseDialog)
	{
		this.dialog = gamePauseDialog;
	}

	@Override
	public void a()
	{
		// Plays the tap sound before asking the game to continue.
		BubbleApplication.playSound("tap.ogg");
		dialog.game.continueGame();
	}
}
