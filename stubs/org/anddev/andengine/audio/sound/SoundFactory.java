// Plain stand-in for the AndEngine GLES1 engine class: makes sounds from assets or files that exist.
package org.anddev.andengine.audio.sound;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class SoundFactory {
	/** A sound over the asset at the path (as given); throws when the asset is missing. */
	public static Sound a(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		return create(pSoundManager, pAssetPath);
	}

	/** A sound over the file at the path; throws when the file is missing. */
	public static Sound a(final SoundManager pSoundManager, final String pFilePath) throws IOException {
		if(!new File(pFilePath).isFile()) {
			throw new FileNotFoundException(pFilePath);
		}
		return create(pSoundManager, pFilePath);
	}

	private static Sound create(final SoundManager pSoundManager, final String pPath) {
		final Sound sound = new Sound(pPath);
		pSoundManager.add(sound);
		return sound;
	}
}
