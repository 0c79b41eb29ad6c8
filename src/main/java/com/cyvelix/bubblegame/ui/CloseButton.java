/*
 * Supplies BubbleButton with the close textures and a getSize of 42 by 47, while the constructor
 * passes 100 and 100 to the superclass along with the listener.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.ext.TouchClickListener;

public class CloseButton extends BubbleButton {

	public CloseButton(TouchClickListener listener) {
		super(listener, 100, 100);
	}

	@Override
	protected float[] getSize() {
		return new float[]{42, 47};
	}
	
	@Override
	protected String getNormalTexturePath() {
		return "close_normal.png";
	}
	
	@Override
	protected String getPressTexturePath() {
		return "close_press.png";
	}
}
