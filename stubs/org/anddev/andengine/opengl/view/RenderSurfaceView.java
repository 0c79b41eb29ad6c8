// Plain stand-in for the AndEngine GLES1 engine class: a plain View that drives the engine every 1/60 s on the main looper and hands it its touches; renders nothing.
package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import org.anddev.andengine.engine.Engine;

public class RenderSurfaceView extends View implements Runnable {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Engine mEngine;
	private boolean mResumed;
	private long mLastTickMillis;
	private double mNextFrameMillis;

	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	public RenderSurfaceView(final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	/** No GL here: nothing to choose. */
	public void setEGLConfigChooser(final boolean pDepth) {
	}

	/** Binds the engine: it gets this view's touches and frames. */
	public void setRenderer(final Engine pEngine) {
		this.mEngine = pEngine;
		this.setOnTouchListener(pEngine);
		this.requestLayout();
	}

	public Engine getEngine() {
		return this.mEngine;
	}

	/** Pause: no more frames. */
	public void a() {
		this.mResumed = false;
		this.mHandler.removeCallbacks(this);
	}

	/** Resume: frames every 1/60 s; the first one does not count the time spent paused. */
	public void b() {
		if(this.mResumed) {
			return;
		}
		this.mResumed = true;
		this.mLastTickMillis = SystemClock.uptimeMillis();
		this.mNextFrameMillis = this.mLastTickMillis;
		this.scheduleFrame();
	}

	@Override
	public void run() {
		if(!this.mResumed) {
			return;
		}
		final long now = SystemClock.uptimeMillis();
		final float secondsElapsed = (now - this.mLastTickMillis) / 1000f;
		this.mLastTickMillis = now;
		if(this.mEngine != null) {
			this.mEngine.onTickUpdate(secondsElapsed);
		}
		if(this.mResumed) {
			this.scheduleFrame();
		}
	}

	private void scheduleFrame() {
		final long now = SystemClock.uptimeMillis();
		final int framesPerSecond = this.mEngine == null ? 60 : this.mEngine.getFramesPerSecond();
		this.mNextFrameMillis += 1000.0 / framesPerSecond;
		if(this.mNextFrameMillis < now) {
			this.mNextFrameMillis = now;
		}
		this.mHandler.postAtTime(this, Math.round(this.mNextFrameMillis));
	}

	@Override
	protected void onMeasure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
		if(this.mEngine == null || this.mEngine.j().getResolutionPolicy() == null) {
			super.onMeasure(pWidthMeasureSpec, pHeightMeasureSpec);
			return;
		}
		final int[] size = this.mEngine.j().getResolutionPolicy().measure(MeasureSpec.getSize(pWidthMeasureSpec), MeasureSpec.getSize(pHeightMeasureSpec));
		this.setMeasuredDimension(size[0], size[1]);
	}
}
