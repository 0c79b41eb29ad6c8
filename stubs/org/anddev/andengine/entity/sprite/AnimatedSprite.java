// A plain stand-in for the AndEngine GLES1 engine class AnimatedSprite: tiles advance with elapsed milliseconds, nothing is drawn.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class AnimatedSprite extends BaseSprite {
	private static final int LOOP_FOREVER = -1;

	private int currentTile;
	private boolean running;
	private long[] frameDurations;
	private int[] frames;
	private long passDuration;
	private int loopsLeft;
	private a listener;
	private double elapsedMs;

	public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion);
	}

	@Override
	public TiledTextureRegion l() {
		return (TiledTextureRegion) super.l();
	}

	/** Shows the given tile. */
	public void a(final int pTileIndex) {
		// The tile is kept on this sprite, not on the tiled region as in AndEngine, so the
		// region's own current tile does not follow it.
		this.currentTile = pTileIndex;
	}

	public int getCurrentTileIndex() {
		return this.currentTile;
	}

	/** Stops the animation without calling the listener. */
	public void k() {
		this.running = false;
	}

	public void a(final long pFrameDurationMs) {
		a(pFrameDurationMs, true);
	}

	public void a(final long pFrameDurationMs, final boolean pLoop) {
		a(pFrameDurationMs, pLoop, null);
	}

	public void a(final long pFrameDurationMs, final boolean pLoop, final a pListener) {
		a(pFrameDurationMs, pLoop ? LOOP_FOREVER : 0, pListener);
	}

	public void a(final long pFrameDurationMs, final int pLoopCount, final a pListener) {
		final int count = Math.max(1, l().getTileCount());
		final long[] durations = new long[count];
		java.util.Arrays.fill(durations, pFrameDurationMs);
		a(durations, 0, count - 1, pLoopCount, pListener);
	}

	public void a(final long[] pFrameDurationsMs, final int pFirstTile, final int pLastTile, final boolean pLoop) {
		a(pFrameDurationsMs, pFirstTile, pLastTile, pLoop ? LOOP_FOREVER : 0, null);
	}

	public void a(final long[] pFrameDurationsMs, final int pFirstTile, final int pLastTile, final int pLoopCount, final a pListener) {
		final int[] tiles = new int[pLastTile - pFirstTile + 1];
		for (int i = 0; i < tiles.length; i++) {
			tiles[i] = pFirstTile + i;
		}
		a(pFrameDurationsMs, tiles, pLoopCount, pListener);
	}

	public void a(final long[] pFrameDurationsMs, final int[] pFrames, final int pLoopCount) {
		a(pFrameDurationsMs, pFrames, pLoopCount, null);
	}

	/** Plays the frames; a loop count of -1 repeats forever, n plays n + 1 passes, then the listener is told. */
	public void a(final long[] pFrameDurationsMs, final int[] pFrames, final int pLoopCount, final a pListener) {
		this.frameDurations = pFrameDurationsMs;
		this.frames = pFrames;
		this.passDuration = 0;
		for (int i = 0; i < pFrames.length; i++) {
			// Durations are reused cyclically when there are fewer of them than frames; AndEngine
			// throws IllegalArgumentException unless both arrays have the same length.
			this.passDuration += pFrameDurationsMs[i % pFrameDurationsMs.length];
		}
		this.loopsLeft = pLoopCount;
		this.listener = pListener;
		this.elapsedMs = 0;
		this.running = pFrames.length > 0;
		if (this.running) {
			this.currentTile = pFrames[0];
		}
	}

	@Override
	protected void b_(final float pSecondsElapsed) {
		if (this.running) {
			animate(pSecondsElapsed * 1000.0);
		}
		super.b_(pSecondsElapsed);
	}

	private void animate(final double pMs) {
		this.elapsedMs += pMs;
		while (this.elapsedMs >= this.passDuration) {
			if (this.loopsLeft == LOOP_FOREVER && this.passDuration > 0) {
				this.elapsedMs -= this.passDuration;
			} else if (this.loopsLeft > 0) {
				this.loopsLeft--;
				this.elapsedMs -= this.passDuration;
			} else {
				this.running = this.loopsLeft == LOOP_FOREVER;
				this.currentTile = this.frames[this.frames.length - 1];
				if (!this.running && this.listener != null) {
					this.listener.a(this);
				}
				return;
			}
		}
		long at = 0;
		for (int i = 0; i < this.frames.length; i++) {
			at += this.frameDurations[i % this.frameDurations.length];
			if (this.elapsedMs < at) {
				this.currentTile = this.frames[i];
				return;
			}
		}
	}
}
