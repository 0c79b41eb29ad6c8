package org.anddev.andengine.ext;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.LimitedFPSEngine;
import org.anddev.andengine.engine.camera.ZoomCamera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.robolectric.RuntimeEnvironment;

/**
 * The engine, scene manager and touch dispatcher as the application sets them up, on a 768 x 1280
 * surface view that ticks the engine on the main looper and hands it its touches.
 */
public final class EngineRig {
	public final Engine engine;
	public final SceneManager sceneManager;
	private final RenderSurfaceView view;

	public EngineRig() {
		final EngineOptions options = new EngineOptions(true, org.anddev.andengine.engine.options.a.PORTRAIT,
				new RatioResolutionPolicy(768, 1280), new ZoomCamera(0, 0, 768, 1280));
		options.a().a(true);
		options.a(true);
		options.b(true);
		this.engine = new LimitedFPSEngine(options, 60);
		TouchState.defaultDispatcher = new AndengineRunableDispatcher(this.engine);
		this.sceneManager = new SceneManager(this.engine);
		this.view = new RenderSurfaceView(RuntimeEnvironment.getApplication());
		this.view.setRenderer(this.engine);
		this.view.measure(View.MeasureSpec.makeMeasureSpec(768, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
		this.view.layout(0, 0, 768, 1280);
		this.view.b();
		this.engine.h();
	}

	/** Plays the game (frames and main-looper tasks) for the given seconds. */
	public void play(final float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** A touch of the view at camera coordinates, then one frame. */
	public void touch(final int action, final float x, final float y) {
		final long now = SystemClock.uptimeMillis();
		final MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		this.view.dispatchTouchEvent(event);
		event.recycle();
		this.play(0.02f);
	}

	public void tap(final float x, final float y) {
		this.touch(MotionEvent.ACTION_DOWN, x, y);
		this.touch(MotionEvent.ACTION_UP, x, y);
	}
}
