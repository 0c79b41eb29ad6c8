package org.anddev.andengine.ext.widget;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.TouchClickListener;
import org.anddev.andengine.ext.TouchLongPressListener;
import org.anddev.andengine.ext.TouchState;
import org.anddev.andengine.ext.TouchStateListener;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * A button of a given size: an image for the normal state, another one shown while it is pressed
 * and a label in the middle. A click calls {@link OnClickListener#onClick(AndButton3)} of its listener,
 * a long press {@link OnClickListener#onLongClick(AndButton3)}. The rectangle itself is transparent.
 */
public class AndButton3 extends Rectangle implements TouchStateListener, TouchClickListener, TouchLongPressListener {

	private Sprite normalSprite;
	private Sprite pressedSprite;
	private org.anddev.andengine.a.a label;
	private OnClickListener clickListener;
	private final TouchState touchState;
	private boolean pressed;

	public AndButton3(float width, float height) {
		super(0, 0, width, height);
		this.c(0f);
		this.touchState = new TouchState(this);
		this.touchState.setStateListener(this);
		this.touchState.setClickListener(this);
		this.touchState.setLongPressListener(this);
	}

	/**
	 * @param label
	 *            the entity shown in the middle of the button
	 */
	public AndButton3(float width, float height, org.anddev.andengine.a.a label) {
		this(width, height);
		this.setLabel(label);
	}

	/**
	 * Sets the image of the normal state, centred on the button.
	 */
	public void setNormalImage(Sprite normal) {
		if (this.normalSprite != null) {
			this.normalSprite.N();
		}
		this.normalSprite = normal;
		this.center(normal);
		this.updateImages();
	}

	/**
	 * Sets the image shown while the button is pressed, centred on the button.
	 */
	public void setPressedImage(Sprite pressed) {
		if (this.pressedSprite != null) {
			this.pressedSprite.N();
		}
		this.pressedSprite = pressed;
		this.center(pressed);
		this.updateImages();
	}

	/**
	 * Sets the label, centred on the button; <code>null</code> removes it.
	 */
	public void setLabel(org.anddev.andengine.a.a label) {
		if (this.label != null) {
			this.label.N();
		}
		this.label = label;
		if (label != null) {
			this.center(label);
		}
	}

	/**
	 * @return the label, or <code>null</code>
	 */
	public org.anddev.andengine.a.a getLabel() {
		return this.label;
	}

	public void setOnClickListener(OnClickListener listener) {
		this.clickListener = listener;
	}

	private void center(org.anddev.andengine.a.a entity) {
		entity.c((this.b() - entity.b()) / 2, (this.c() - entity.c()) / 2);
		this.c(entity);
	}

	/**
	 * The pressed image replaces the normal one while the button is pressed.
	 */
	private void updateImages() {
		final boolean showPressed = this.touchState.isPressed() && this.pressedSprite != null;
		if (this.normalSprite != null) {
			this.normalSprite.b(!showPressed);
		}
		if (this.pressedSprite != null) {
			this.pressedSprite.b(showPressed);
		}
	}

	@Override
	public void onStateChanged(TouchState state) {
		this.updateImages();
	}

	@Override
	public void onClick() {
		if (this.clickListener != null) {
			this.clickListener.onClick(this);
		}
	}

	@Override
	public void onLongPress() {
		if (this.clickListener != null) {
			this.clickListener.onLongClick(this);
		}
	}

	/**
	 * Takes the events from a down to the following up or cancel.
	 */
	@Override
	public boolean a(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		this.touchState.handleTouchEvent(pSceneTouchEvent);
		if (pSceneTouchEvent.f()) {
			this.pressed = true;
		} else if (this.pressed) {
			if (pSceneTouchEvent.g() || pSceneTouchEvent.i()) {
				this.pressed = false;
			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Told about the clicks of an {@link AndButton3}.
	 */
	public static abstract class OnClickListener {

		public OnClickListener() {
		}

		/**
		 * The button was clicked.
		 */
		public abstract void onClick(AndButton3 button);

		/**
		 * The button was pressed long; nothing by default.
		 */
		public void onLongClick(AndButton3 button) {
		}
	}
}
