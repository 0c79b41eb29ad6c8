/*
 * Loads one .ogg sound from the app's assets, using the loader's sound manager and context. It
 * stores the sound in the loader's map under the given name. SoundLoader runs it at once or wraps
 * it in a LazyResource.
 */
package org.anddev.game;

import java.io.IOException;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.ext.AndLog;

class LoadSoundAssetTask implements Runnable{
	
	final SoundLoader loader;
	private final String assetPath;
	private final String name;
	
	LoadSoundAssetTask(final SoundLoader loader,final String assetPath,final String name){
		
		this.loader = loader;
		this.assetPath = assetPath;
		this.name = name;
	}
	
	public void run() {
		
		try {
			Sound soundLoad = SoundFactory.a(loader.soundManager, loader.context, assetPath);
			loader.loadedSounds.put(name,soundLoad);
		} catch (IOException e) {  
			AndLog.debug("SoundLoader","doLoadFromAssets Exception");
			e.printStackTrace();
		}
	}
}
