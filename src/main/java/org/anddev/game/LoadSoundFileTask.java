/*
 * Loads one .ogg sound from a filesystem path through the loader's sound manager and stores it
 * under the given name. SoundLoader runs it at once or defers it behind a LazyResource.
 */
package org.anddev.game;

import java.io.IOException;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.ext.AndLog;

class LoadSoundFileTask implements Runnable{
	
	final SoundLoader loader;
	private final String path;
	private final String name;
	
	LoadSoundFileTask(final SoundLoader loader,final String path,final String name){
		
		this.loader = loader;
		this.path = path;
		this.name = name;
	}

	public void run() {
		
		try{ 
			final Sound soundLoad = SoundFactory.a(loader.soundManager,path);
			loader.loadedSounds.put(name,soundLoad);
		}catch (final IOException e) { 
			AndLog.debug("SoundLoader","doLoadFromFile soundLoad Exception");
			e.printStackTrace();
		} 
	}
}
