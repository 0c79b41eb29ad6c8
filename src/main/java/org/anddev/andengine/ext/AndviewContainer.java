package org.anddev.andengine.ext;

import java.util.ArrayList;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * An entity of a given size that works as one touch area: it passes the touches it gets to the
 * touch areas registered on it, the front-most (last registered) first, and then to its own
 * {@link TouchAreaListener}. The area that takes a down gets the rest of that gesture.
 */
public class AndviewContainer extends Entity implements org.anddev.andengine.a.a {

	protected float width;
	protected float height;
	private final ArrayList touchAreas = new ArrayList();
	private org.anddev.andengine.entity.scene.c boundTouchArea;
	private TouchAreaListener touchAreaListener;
	private boolean enabled = true;

	public AndviewContainer() {
		super();
	}

	public AndviewContainer(float width, float height) {
		super();
		this.width = width;
		this.height = height;
	}

	@Override
	public float b() {
		return this.width;
	}

	@Override
	public float c() {
		return this.height;
	}

	/**
	 * Registers an area that gets the touches of this container. It is hit-tested in scene
	 * coordinates, so it is normally a child of this container.
	 */
	public void registerTouchArea(org.anddev.andengine.entity.scene.c touchArea) {
		this.touchAreas.add(touchArea);
	}

	/**
	 * Sets the listener that gets the touches no registered area has taken.
	 */
	public void setTouchAreaListener(TouchAreaListener listener) {
		this.touchAreaListener = listener;
	}

	/**
	 * A disabled container takes no touches.
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		this.boundTouchArea = null;
	}

	/**
	 * Detaches the child and no longer passes touches to it.
	 */
	@Override
	public boolean d(org.anddev.andengine.entity.b child) {
		this.touchAreas.remove(child);
		if (this.boundTouchArea == child) {
			this.boundTouchArea = null;
		}
		return super.d(child);
	}

	/**
	 * Hit test in scene coordinates against the rectangle from (0, 0) to (width, height).
	 */
	@Override
	public boolean a(float pSceneX, float pSceneY) {
		final float[] local = this.h(pSceneX, pSceneY);
		return local[0] >= 0 && local[0] <= this.b() && local[1] >= 0 && local[1] <= this.c();
	}

	@Override
	public boolean a(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (!this.enabled) {
			return false;
		}
		if (this.dispatchToAreas(pSceneTouchEvent)) {
			return true;
		}
		if (this.touchAreaListener != null) {
			return this.touchAreaListener.onTouchArea(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY, this);
		}
		return false;
	}

	private boolean dispatchToAreas(TouchEvent pSceneTouchEvent) {
		final float x = pSceneTouchEvent.b();
		final float y = pSceneTouchEvent.c();
		final org.anddev.andengine.entity.scene.c bound = this.boundTouchArea;
		if (bound != null && !pSceneTouchEvent.f()) {
			if (pSceneTouchEvent.g() || pSceneTouchEvent.i()) {
				this.boundTouchArea = null;
			}
			return touch(bound, pSceneTouchEvent, x, y);
		}
		this.boundTouchArea = null;
		final Object[] areas = this.touchAreas.toArray();
		for (int i = areas.length - 1; i >= 0; i--) {
			final org.anddev.andengine.entity.scene.c area = (org.anddev.andengine.entity.scene.c) areas[i];
			if (area.a(x, y) && touch(area, pSceneTouchEvent, x, y)) {
				if (pSceneTouchEvent.f()) {
					this.boundTouchArea = area;
				}
				return true;
			}
		}
		return false;
	}

	private static boolean touch(org.anddev.andengine.entity.scene.c area, TouchEvent event, float x, float y) {
		final float[] local = area.h(x, y);
		return area.a(event, local[0], local[1]);
	}
}
