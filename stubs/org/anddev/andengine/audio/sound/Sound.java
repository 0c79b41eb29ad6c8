// Plain stand-in for the AndEngine GLES1 engine class: a sound that remembers whether it plays, loops and its volume (makes no sound).
package org.anddev.andengine.audio.sound;

public class Sound {
	private final String mPath;
	private boolean mLooping;
	private int mLoopCount;
	private float mVolume = 1;
	private volatile boolean mPlaying;

	Sound(final String pPath) {
		this.mPath = pPath;
	}

	public String getPath() {
		return this.mPath;
	}

	/** Loops forever on the next play. */
	public void a(final boolean pLooping) {
		this.mLooping = pLooping;
		this.mLoopCount = pLooping ? -1 : 0;
	}

	/** Extra repeats on the next play (0 = once). */
	public void a(final int pLoopCount) {
		this.mLooping = pLoopCount < 0;
		this.mLoopCount = pLoopCount;
	}

	/** Plays with the current loop setting. */
	public void d() {
		this.mPlaying = true;
	}

	/** Stops. */
	public void e() {
		this.mPlaying = false;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public boolean isLooping() {
		return this.mLooping;
	}

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}
}
