// A plain stand-in for the AndEngine GLES1 engine class Scene: child scenes, touch areas and touch dispatch; draws nothing.
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private Scene parentScene;
	private Scene childScene;
	private boolean childModalDraw, childModalUpdate, childModalTouch;
	private final ArrayList<c> touchAreas = new ArrayList<c>();
	private boolean frontToBack;
	private boolean touchAreaBinding;
	private c boundTouchArea;
	private b touchListener;
	private org.anddev.andengine.entity.scene.background.a background;
	private boolean backgroundEnabled = true;

	public Scene() {
	}

	// ---- child scenes

	public Scene Y() {
		return this.parentScene;
	}

	public Scene Z() {
		return this.childScene;
	}

	public void a(final Scene pChildScene, final boolean pModalDraw, final boolean pModalUpdate, final boolean pModalTouch) {
		if (this.childScene != null && this.childScene != pChildScene) {
			this.childScene.parentScene = null;
		}
		if (pChildScene.parentScene != null && pChildScene.parentScene != this) {
			pChildScene.parentScene.childScene = null;
		}
		pChildScene.parentScene = this;
		this.childScene = pChildScene;
		this.childModalDraw = pModalDraw;
		this.childModalUpdate = pModalUpdate;
		this.childModalTouch = pModalTouch;
	}

	/** Unlinks this scene from its parent scene and drops its own child scene. */
	public void ac() {
		if (this.parentScene != null) {
			if (this.parentScene.childScene == this) {
				this.parentScene.childScene = null;
			}
			this.parentScene = null;
		}
		if (this.childScene != null) {
			this.childScene.parentScene = null;
			this.childScene = null;
		}
	}

	/** Overridable hook without a known caller. */
	public void X() {
	}

	// ---- background

	public void a(final org.anddev.andengine.entity.scene.background.a pBackground) {
		this.background = pBackground;
	}

	public void a(final boolean pBackgroundEnabled) {
		this.backgroundEnabled = pBackgroundEnabled;
	}

	// ---- touch

	/** Touch areas are tried front to back: the last registered first. */
	public void ab() {
		this.frontToBack = true;
	}

	/** Touch-area binding: the area that took a down gets the rest of the gesture. */
	public void d(final boolean pBinding) {
		this.touchAreaBinding = pBinding;
	}

	public void a(final c pTouchArea) {
		this.touchAreas.add(pTouchArea);
	}

	public boolean b(final c pTouchArea) {
		if (this.boundTouchArea == pTouchArea) {
			this.boundTouchArea = null;
		}
		return this.touchAreas.remove(pTouchArea);
	}

	public void a(final b pListener) {
		this.touchListener = pListener;
	}

	/** Scene touch entry (scene coordinates): child scene first, then touch areas, then the scene touch listener. */
	public boolean a(final TouchEvent pSceneTouchEvent) {
		final Scene child = this.childScene;
		if (child != null) {
			final boolean handled = child.a(pSceneTouchEvent);
			if (handled || this.childModalTouch) {
				return handled;
			}
		}
		final float x = pSceneTouchEvent.b();
		final float y = pSceneTouchEvent.c();
		final c bound = this.boundTouchArea;
		if (bound != null && !pSceneTouchEvent.f()) {
			if (pSceneTouchEvent.g() || pSceneTouchEvent.i()) {
				this.boundTouchArea = null;
			}
			if (this.touchAreas.contains(bound) && touch(bound, pSceneTouchEvent, x, y)) {
				return true;
			}
		}
		if (pSceneTouchEvent.f()) {
			this.boundTouchArea = null;
		}
		final c[] areas = this.touchAreas.toArray(new c[0]);
		for (int i = 0; i < areas.length; i++) {
			final c area = areas[this.frontToBack ? areas.length - 1 - i : i];
			if (area != bound && this.touchAreas.contains(area) && area.a(x, y) && touch(area, pSceneTouchEvent, x, y)) {
				if (this.touchAreaBinding && pSceneTouchEvent.f()) {
					this.boundTouchArea = area;
				}
				return true;
			}
		}
		return this.touchListener != null && this.touchListener.a(this, pSceneTouchEvent);
	}

	private static boolean touch(final c pArea, final TouchEvent pEvent, final float pSceneX, final float pSceneY) {
		final float[] local = pArea.h(pSceneX, pSceneY);
		return pArea.a(pEvent, local[0], local[1]);
	}

	// ---- update

	/** Updates its own content (through onUpdate) unless the child scene was set modal for updates, then the child scene. */
	@Override
	protected void b_(final float pSecondsElapsed) {
		final Scene child = this.childScene;
		if (child == null || !this.childModalUpdate) {
			onUpdate(pSecondsElapsed);
		}
		if (child != null) {
			child.c_(pSecondsElapsed);
		}
	}

	/** Per-frame hook: the managed update of handlers, modifiers and children. */
	protected void onUpdate(final float pSecondsElapsed) {
		super.b_(pSecondsElapsed);
	}
}
