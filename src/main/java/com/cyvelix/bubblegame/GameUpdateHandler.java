/*
 * Per-frame handler for one BubbleGame. It does nothing while the game is paused. Otherwise it
 * passes the elapsed seconds to frameUpdater and updateHandler, runs the state check, then updates
 * and refreshes the board.
 */
package com.cyvelix.bubblegame;

import org.anddev.andengine.engine.handler.IUpdateHandler;

class GameUpdateHandler implements IUpdateHandler
{
	final BubbleGame game;

	GameUpdateHandler(BubbleGame associatedGame)
	{
		this.game = associatedGame;
	}

	@Override
	public void reset()
	{
	}

	@Override
	public void onUpdate(float pSecondsElapsed)
	{
		if (game.paused)
		{
			return;
		}
		game.frameUpdater.update(pSecondsElapsed);
		game.updateHandler.c_(pSecondsElapsed);

		game.stateChecker.check();
		game.board.update();
		game.board.refresh();
	}
}
