/*
 * Abstract touch button made of two sprites of equal size, one normal and one pressed, laid over a
 * rectangle. Subclasses supply the size and the two texture paths. These hooks are called from
 * this constructor, so they run before the subclass's own field initializers. Which sprite gets
 * b(true) follows the selected flag, and each touch event is first passed to a TouchState that
 * holds the click listener and a ButtonTouchStateListener.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.TouchClickListener;
import org.anddev.andengine.ext.TouchState;
import org.anddev.andengine.input.touch.TouchEvent;

public abstract class BubbleButton extends Rectangle {
	private final Sprite normalSprite;
	private final Sprite pressedSprite;
	private final float[] size;
	private TouchState touchState;
	boolean selected = false;
	private boolean pressed;

	public BubbleButton(TouchClickListener listener, float width, float height) {
		super(0, 0, width, height);
		c(0);

		// getSize is read once here, and its two values size both sprites and their layout
		// offsets.
		size = getSize();
		normalSprite = new Sprite(0, 0, size[0], size[1], BubbleApplication.getTextureRegion(getNormalTexturePath()));
		pressedSprite = new Sprite(0, 0, size[0], size[1], BubbleApplication.getTextureRegion(getPressTexturePath()));

		updateSpriteVisibility();

		layoutSprite(normalSprite);
		layoutSprite(pressedSprite);

		touchState = new TouchState(this);
		touchState.setClickListener(listener);
		touchState.setStateListener(new ButtonTouchStateListener(this));
	}

	protected abstract float[] getSize();
	protected abstract String getNormalTexturePath();
	protected abstract String getPressTexturePath();

	private void layoutSprite(Sprite sprite) {
		sprite.c((f_4 - size[0]) / 2, (z - size[1]) / 2);
		c(sprite);
	}

	/**
	 * When selected, the pressed sprite gets b(true) and the normal sprite b(false); otherwise the
	 * reverse.
	 */
	final void updateSpriteVisibility() {
		if(selected) {
			normalSprite.b(false);
			pressedSprite.b(true);
		} else {
			normalSprite.b(true);
			pressedSprite.b(false);
		}
	}

	@Override
	public boolean a(TouchEvent e, float pTouchX, float pTouchY) {
		boolean ret = true;
		touchState.handleTouchEvent(e);
		if(e.f()) {
			pressed = true;
		} else if(pressed) {
			if(e.g() || e.i()) {
				pressed = false;
			}
		} else {
			ret = false;
		}
		return ret;
	}
}
