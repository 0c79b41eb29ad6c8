// Plain stand-in for the AndEngine GLES1 engine class: music over a MediaPlayer, remembering whether it plays, loops and its volume.
package org.anddev.andengine.audio.music;

import android.media.MediaPlayer;

public class Music {
	private final String mPath;
	private final MediaPlayer mMediaPlayer;
	private final boolean mPrepared;
	private boolean mLooping;
	private float mVolume = 1;
	private volatile boolean mPlaying;

	Music(final String pPath, final MediaPlayer pMediaPlayer, final boolean pPrepared) {
		this.mPath = pPath;
		this.mMediaPlayer = pMediaPlayer;
		this.mPrepared = pPrepared;
		if(pMediaPlayer instanceof Player) {
			((Player) pMediaPlayer).music = this;
		}
	}

	/** The player under the music; where the runtime could not prepare it, it answers whether the music plays and drops seeks. */
	static class Player extends MediaPlayer {
		Music music;

		@Override
		public void seekTo(final int pMsec) {
			if(this.music == null || this.music.mPrepared) {
				super.seekTo(pMsec);
			}
		}

		@Override
		public boolean isPlaying() {
			return this.music != null && !this.music.mPrepared ? this.music.mPlaying : super.isPlaying();
		}
	}

	public String getPath() {
		return this.mPath;
	}

	/** Whether it plays. */
	public boolean c() {
		return this.mPlaying;
	}

	/** The player. */
	public MediaPlayer d() {
		return this.mMediaPlayer;
	}

	/** Plays (or resumes). */
	public void f() {
		this.mPlaying = true;
		if(this.mPrepared) {
			this.mMediaPlayer.start();
		}
	}

	/** Pauses. */
	public void g() {
		this.mPlaying = false;
		if(this.mPrepared) {
			this.mMediaPlayer.pause();
		}
	}

	/** Looping on or off. */
	public void a(final boolean pLooping) {
		this.mLooping = pLooping;
		if(this.mPrepared) {
			this.mMediaPlayer.setLooping(pLooping);
		}
	}

	public boolean isLooping() {
		return this.mLooping;
	}

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
		if(this.mPrepared) {
			this.mMediaPlayer.setVolume(pVolume, pVolume);
		}
	}
}
