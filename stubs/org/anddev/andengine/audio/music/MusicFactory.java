// Plain stand-in for the AndEngine GLES1 engine class: makes music over a MediaPlayer from assets or files that exist.
package org.anddev.andengine.audio.music;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class MusicFactory {
	/** Music over the file; throws when the file is missing. */
	public static Music a(final MusicManager pMusicManager, final File pFile) throws IOException {
		final FileInputStream in = new FileInputStream(pFile);
		final MediaPlayer mediaPlayer = new Music.Player();
		boolean prepared;
		try {
			mediaPlayer.setDataSource(in.getFD());
			mediaPlayer.prepare();
			prepared = true;
		} catch (final IOException | RuntimeException e) {
			prepared = notPrepared(pFile.getPath(), e);
		} finally {
			in.close();
		}
		return create(pMusicManager, pFile.getPath(), mediaPlayer, prepared);
	}

	/** Music over the asset at the path (as given); throws when the asset is missing. */
	public static Music a(final MusicManager pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		final MediaPlayer mediaPlayer = new Music.Player();
		boolean prepared;
		try (final AssetFileDescriptor descriptor = pContext.getAssets().openFd(pAssetPath)) {
			mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
			mediaPlayer.prepare();
			prepared = true;
		} catch (final IOException | RuntimeException e) {
			prepared = notPrepared(pAssetPath, e);
		}
		return create(pMusicManager, pAssetPath, mediaPlayer, prepared);
	}

	/** Where the player cannot take the data (a test runtime without media decoding), the music keeps its state only. */
	private static boolean notPrepared(final String pPath, final Exception pException) {
		Log.w("MusicFactory", "music kept without a prepared player: " + pPath + " (" + pException + ")");
		return false;
	}

	private static Music create(final MusicManager pMusicManager, final String pPath, final MediaPlayer pMediaPlayer, final boolean pPrepared) {
		final Music music = new Music(pPath, pMediaPlayer, pPrepared);
		pMusicManager.add(music);
		return music;
	}
}
