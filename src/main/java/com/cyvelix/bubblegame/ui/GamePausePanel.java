/*
 * Extends the pause panel with a single quit button whose PauseQuitClickListener receives this
 * panel, through which it reaches dialog and finishListener. The panel uses "bg_music.ogg" as its
 * music key.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.R;

import org.anddev.andengine.ext.AndDialog;
import org.anddev.andengine.ext.TouchClickListener;
import org.anddev.andengine.ext.widget.AndButton3;

/**
 * Pause panel that adds a quit button. finishListener is kept for PauseQuitClickListener.
 */
public class GamePausePanel extends BubblePausePanel {
	
	final OnFinishListener finishListener;
	final AndDialog dialog;
	
	public GamePausePanel(AndDialog dialog, TouchClickListener closeListener, OnFinishListener finishListener) {
		super(closeListener);
		this.dialog = dialog;
		this.finishListener = finishListener;
	}

	@Override
	protected AndButton3[] getExtraButtons() {
		// Every call builds a new button and a new listener.
		AndButton3 quitButton = createMenuButton(R.string.quit);
		quitButton.setOnClickListener(new PauseQuitClickListener(this));
		
		return new AndButton3[] {quitButton};
	}
	
	@Override
	protected String getMusicKey() {
		return "bg_music.ogg";
	}
}
