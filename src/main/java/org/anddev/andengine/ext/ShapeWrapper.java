package org.anddev.andengine.ext;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Use this class to attach a {@link org.anddev.andengine.entity.shape.a} 
 * to a click listener, it will monitor the touch events of the 
 * shape and performs the corresponding operation.
 *
 */
public class ShapeWrapper extends Rectangle implements org.anddev.andengine.a.a, org.anddev.andengine.entity.shape.a {
	
	/**
	 * May be null; every listener bridge checks it before calling.
	 */
	IShapeOnClickListener clickListener;
	final org.anddev.andengine.entity.shape.a shape;
	private boolean pressed;
	/** the touch handler for <code>pShape</code>. */
	private TouchState touchState;
	
	public ShapeWrapper(org.anddev.andengine.entity.shape.a pShape) {
		this(pShape, pShape.b(), pShape.c());
	}
	
	/**
	 * @param pShape
	 *            the shape to attach a touched listener
	 * @param pWidth
	 *            the width for the wrapper, usually the width for pShape, but
	 *            maybe not.
	 * @param pHeight
	 *            the height for the wrapper, usually the height for pShape, but
	 *            maybe not.
	 */
	public ShapeWrapper(org.anddev.andengine.entity.shape.a pShape, float pWidth, float pHeight) {
		super(0f, 0f, pWidth, pHeight);
		// The shape is centered: a wrapper 100 wide and a shape 60 wide put the shape at x = 20.
		this.shape = pShape;
		// sets the location of the pShape to ensure it is in the center
		// of this wrapper.
		this.shape.c((this.b() - pShape.b()) / 2
				, (this.c() - pShape.c()) / 2);
		// Built on this wrapper, so the move checks call the wrapper's a(x, y), not the shape's.
		this.touchState = new TouchState(this);
		this.registerTouchListeners();
	}
	
	/**
	 * register touch listeners for {@link TouchState#stateListener},
	 * {@link TouchState#clickListener},
	 * {@link TouchState#longPressListener}
	 */
	private void registerTouchListeners() {
		this.touchState.setStateListener(new ShapeStateListener(this));
		this.touchState.setClickListener(new ShapeClickListener(this));
		this.touchState.setLongPressListener(new ShapeLongPressListener(this));
	}
	
	@Override
	public void c(float pX) {
		// Forwarded to the shape only; the wrapper's own c() is not called.
		this.shape.c(pX);
	}
	
	@Override
	public void a(float pRed, float pGreen, float pBlue) {
		// These calls go to the shape only, not to the wrapper rectangle.
		this.shape.a(pRed, pGreen, pBlue);
	}
	
	@Override
	public void a(float pRed, float pGreen, float pBlue, float pAlpha) {
		this.shape.a(pRed, pGreen, pBlue, pAlpha);
	}
	
	@Override
	protected void a(GL10 pGL, Camera pCamera) {
		// only the wrapped shape is drawn.
		this.shape.b(pGL, pCamera);
	}
	
	@Override
	public boolean a(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		this.touchState.handleTouchEvent(pSceneTouchEvent);
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		// Returns true while a press lasts, from an f() event to a g() or i() event; events
		// outside a press return false.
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
	
	@Override
	protected void b_(float pSecondsElapsed) {
		super.b_(pSecondsElapsed);
		// The shape is updated after the wrapper.
		this.shape.c_(pSecondsElapsed);
	}

	/**
	 * Told about the touches on the wrapped shape.
	 */
	public interface IShapeOnClickListener {
		public void onClick(org.anddev.andengine.entity.shape.a shape);

		public void onLongClick(org.anddev.andengine.entity.shape.a shape);

		public void onPressed(org.anddev.andengine.entity.shape.a shape);
	}

}
