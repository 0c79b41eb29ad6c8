/*
 * Click handler on a pause dialog that plays the tap.ogg sound and then calls continueGame on the
 * game that owns the dialog.
 */
package com.cyvelix.bubblegame;

import org.anddev.andengine.ext.TouchClickListener;

class PauseDialogContinueListener implements TouchClickListener
{
	final BubbleGame.GamePauseDialog dialog;

	PauseDialogContinueListener(BubbleGame.GamePauseDialog gamePauseDialog)
	{
		this.dialog = gamePauseDialog;
	}

	@Override
	public void onClick()
	{
		BubbleApplication.playSound("tap.ogg");
		dialog.game.continueGame();
	}
}
