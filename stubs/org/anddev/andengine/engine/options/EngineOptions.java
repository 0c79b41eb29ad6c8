// Plain stand-in for the AndEngine GLES1 engine class: the engine's options.
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

/**
 * Holds the engine options. Unlike AndEngine, whose constructor takes any IResolutionPolicy, this
 * stub accepts only a RatioResolutionPolicy. It has no wake-lock setter, so the option stays
 * SCREEN_ON.
 */
public class EngineOptions {
	private final boolean mFullscreen;
	private final a mScreenOrientation;
	private final RatioResolutionPolicy mResolutionPolicy;
	private final Camera mCamera;
	private final TouchOptions mTouchOptions = new TouchOptions();
	private final RenderOptions mRenderOptions = new RenderOptions();
	private boolean mNeedsSound;
	private boolean mNeedsMusic;
	private b mWakeLockOptions = b.SCREEN_ON;

	public EngineOptions(final boolean pFullscreen, final a pScreenOrientation, final RatioResolutionPolicy pResolutionPolicy, final Camera pCamera) {
		this.mFullscreen = pFullscreen;
		this.mScreenOrientation = pScreenOrientation;
		this.mResolutionPolicy = pResolutionPolicy;
		this.mCamera = pCamera;
	}

	public TouchOptions a() {
		return this.mTouchOptions;
	}

	public RenderOptions b() {
		return this.mRenderOptions;
	}

	/** Fullscreen. */
	public boolean c() {
		return this.mFullscreen;
	}

	/** Screen orientation. */
	public a d() {
		return this.mScreenOrientation;
	}

	public Camera getCamera() {
		return this.mCamera;
	}

	public RatioResolutionPolicy getResolutionPolicy() {
		return this.mResolutionPolicy;
	}

	/** Sets whether sounds are needed. */
	public EngineOptions a(final boolean pNeedsSound) {
		this.mNeedsSound = pNeedsSound;
		return this;
	}

	/** Sets whether music is needed. */
	public EngineOptions b(final boolean pNeedsMusic) {
		this.mNeedsMusic = pNeedsMusic;
		return this;
	}

	/** Needs sound. */
	public boolean h() {
		return this.mNeedsSound;
	}

	/** Needs music. */
	public boolean i() {
		return this.mNeedsMusic;
	}

	/** The wake-lock option. */
	public b j() {
		return this.mWakeLockOptions;
	}
}
