// Plain stand-in for the AndEngine GLES1 engine class: runs queued runnables, update handlers and the current scene per frame; draws nothing.
package org.anddev.andengine.engine;

import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Engine implements View.OnTouchListener {
	private final EngineOptions mEngineOptions;
	private final Camera mCamera;
	private final SoundManager mSoundManager;
	private final MusicManager mMusicManager;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final CopyOnWriteArrayList<org.anddev.andengine.engine.handler.a> mUpdateHandlers = new CopyOnWriteArrayList<org.anddev.andengine.engine.handler.a>();
	private final ConcurrentLinkedQueue<Runnable> mRunnables = new ConcurrentLinkedQueue<Runnable>();
	private final ConcurrentLinkedQueue<float[]> mTouches = new ConcurrentLinkedQueue<float[]>();
	private volatile Scene mScene;
	private volatile boolean mRunning;
	protected int mFramesPerSecond = 60;

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
		this.mCamera = pEngineOptions.getCamera();
		this.mSoundManager = pEngineOptions.h() ? new SoundManager() : null;
		this.mMusicManager = pEngineOptions.i() ? new MusicManager() : null;
	}

	/** The camera. */
	public Camera a() {
		return this.mCamera;
	}

	/** Runs the runnable once at the start of a later frame; callable from any thread. */
	public void a(final Runnable pRunnable) {
		this.mRunnables.add(pRunnable);
	}

	/** Makes the scene the current scene. */
	public void a(final Scene pScene) {
		this.mScene = pScene;
	}

	/** Registers an engine-level update handler. */
	public void a(final org.anddev.andengine.engine.handler.a pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	/** The current scene, null until one is set. */
	public Scene d() {
		return this.mScene;
	}

	/** Starts the updates. */
	public void h() {
		this.mRunning = true;
	}

	/** Stops the updates; touches are ignored while stopped. */
	public void i() {
		this.mRunning = false;
		this.mTouches.clear();
	}

	public EngineOptions j() {
		return this.mEngineOptions;
	}

	public SoundManager k() {
		return this.mSoundManager;
	}

	public MusicManager l() {
		return this.mMusicManager;
	}

	public TextureManager m() {
		return this.mTextureManager;
	}

	public FontManager n() {
		return this.mFontManager;
	}

	/** Resume hook: textures and fonts are kept, nothing to reload. */
	public void o() {
	}

	/** Pause hook. */
	public void p() {
	}

	public int getFramesPerSecond() {
		return this.mFramesPerSecond;
	}

	/** One frame: queued touches, queued runnables, update handlers, then the current scene. */
	public void onTickUpdate(final float pSecondsElapsed) {
		if(!this.mRunning) {
			return;
		}
		for(int i = this.mTouches.size(); i > 0; i--) {
			final float[] touch = this.mTouches.poll();
			if(touch == null) {
				break;
			}
			this.onTouchScene(touch);
		}
		for(int i = this.mRunnables.size(); i > 0; i--) {
			final Runnable runnable = this.mRunnables.poll();
			if(runnable == null) {
				break;
			}
			runnable.run();
		}
		for(final org.anddev.andengine.engine.handler.a updateHandler : this.mUpdateHandlers) {
			updateHandler.c_(pSecondsElapsed);
		}
		final Scene scene = this.mScene;
		if(scene != null) {
			scene.c_(pSecondsElapsed);
		}
	}

	/** A touch on the surface view: the primary pointer's down, up, move or cancel, in view pixels. */
	@Override
	public boolean onTouch(final View pView, final MotionEvent pEvent) {
		if(!this.mRunning) {
			return false;
		}
		final int action = pEvent.getActionMasked();
		if(action > MotionEvent.ACTION_CANCEL) {
			return true;
		}
		final float[] touch = { action, pEvent.getX(), pEvent.getY(), pView.getWidth(), pView.getHeight() };
		if(this.mEngineOptions.a().isRunOnUpdateThread()) {
			this.mTouches.add(touch);
		} else {
			this.onTouchScene(touch);
		}
		return true;
	}

	private void onTouchScene(final float[] pTouch) {
		final Scene scene = this.mScene;
		if(scene != null) {
			final float[] scenePosition = this.mCamera.convertSurfaceToScene(pTouch[1], pTouch[2], (int) pTouch[3], (int) pTouch[4]);
			scene.a(TouchEvent.obtain(scenePosition[0], scenePosition[1], (int) pTouch[0]));
		}
	}
}
