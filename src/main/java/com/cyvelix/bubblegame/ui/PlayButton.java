/*
 * Play button that hands the listener with 692 and 82 to BubbleButton and supplies a 125 by 42
 * size and the play_normal and play_press textures through its hooks.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.ext.TouchClickListener;

public class PlayButton extends BubbleButton {

	public PlayButton(TouchClickListener clickListener) {
		super(clickListener, 692, 82);
	}

	@Override
	protected float[] getSize() {
		return new float[] { 125, 42 };
	}

	@Override
	protected String getNormalTexturePath() {
		return "play_normal.png";
	}

	@Override
	protected String getPressTexturePath() {
		return "play_press.png";
	}

}
